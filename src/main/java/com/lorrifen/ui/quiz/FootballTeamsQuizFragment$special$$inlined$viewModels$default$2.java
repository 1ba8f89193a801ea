package com.lorrifen.ui.quiz;

import androidx.lifecycle.ViewModelStoreOwner;

import z6.k_2;

/**
 * Casts the producer's result to ViewModelStoreOwner. It fails if the producer returns anything
 * else.
 */
public final class FootballTeamsQuizFragment$special$$inlined$viewModels$default$2 extends k_2 implements y6.a_2 {
    public final y6.a_2 $ownerProducer;

    public FootballTeamsQuizFragment$special$$inlined$viewModels$default$2(FootballTeamsQuizFragment$special$$inlined$viewModels$default$1 ownerProducer) {
        super(0);
        $ownerProducer = ownerProducer;
    }

    @Override
    public final Object b() {
        return (ViewModelStoreOwner) $ownerProducer.b();
    }
}
