package com.lorrifen.ui.quiz;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

/**
 * Calls the owner producer and casts the result to ViewModelStoreOwner. The fragment's constructor
 * wraps this in a LazyThreadSafetyMode.NONE lazy, so the call and cast happen only on first
 * access.
 */
public final class FootballTeamsQuizFragment$special$$inlined$viewModels$default$2 extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $ownerProducer;

    public FootballTeamsQuizFragment$special$$inlined$viewModels$default$2(FootballTeamsQuizFragment$special$$inlined$viewModels$default$1 ownerProducer) {
        super(0);
        $ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) $ownerProducer.invoke();
    }
}
