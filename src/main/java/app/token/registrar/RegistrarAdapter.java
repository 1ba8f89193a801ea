/*
 * Bundles many unrelated callbacks into one class and chooses the behaviour of each interface
 * method by the integer kind fixed at construction. Depending on kind, an instance builds
 * components from a ComponentLookup, reads device details from a Context, forwards disclosure
 * actions to a host, maps failures to codes, encodes event data to bytes or creates weak binding
 * listeners. No state beyond kind is held, but the kind must match the role the caller uses the
 * instance for, since unmatched kinds fall into each switch's default branch.
 */
package app.token.registrar;

import config.ConsentConfigHandler;
import androidx.databinding.ViewDataBinding;
import app.bindinglisteners.WeakListener;
import app.bindinglisteners.ReferenceFactory;
import app.dispatch.ConsentDispatch;

import events.EventData;

import registrable.Registrable;

import pending.PendingResult;
import pending.ResultConsumer;

import marker.ComponentMarker;

import disclosure.DisclosureAction;
import disclosure.DisclosureCallback;
import disclosure.DisclosureHost;

import components.ExecutorRef;
import components.Qualifiers;
import components.ResultHandler;

import placeholder.Empty;

import com.google.android.datatransport.Transformer;

import registry.Provider;
import registry.Registry;
import registry.Qualifier;

import container.ComponentLookup;

import tasks.ErrorMapper;
import tasks.FailureInfo;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import util.Checks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class RegistrarAdapter
    implements ResultHandler,
        ErrorMapper,
        ComponentMarker,
        Transformer,
        Registrable,
        DisclosureCallback,
        ResultConsumer,
        ReferenceFactory {
  /**
   * Branch selector read by every switch below; a kind a method does not list falls to that
   * method's default, e.g. kind 3 passed to dispatch calls stop.
   */
  public final int kind;

  public RegistrarAdapter(int kind) {
    this.kind = kind;
  }

  /**
   * Deliberate no-op: kind 23 accepts a pending result and does nothing with it.
   */
  private final void onEmpty(PendingResult pendingResult) {
    return;
  }

  @Override
  public void onResult(PendingResult pendingResult) {
    switch (this.kind) {
      case 23:
        onEmpty(pendingResult);
        return;
      default:
        // Any other kind hands the result value to Checks.failFor; the following throw null raises
        // a NullPointerException, so this branch never returns normally.
        Checks.failFor(pendingResult.get());
        throw null;
    }
  }

  @Override
  public Object apply(Object input) {
    EventData eventData = (EventData) input;

    ConsentConfigHandler consentConfigHandler = ConsentDispatch.consentHandler;
    // Calling getClass forces a NullPointerException here when the shared handler is unset, before
    // any bytes are written.
    consentConfigHandler.getClass();
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    try {
      consentConfigHandler.encodeObject(eventData, stream);
    } catch (IOException ex) {
      // Ignored: whatever was written so far is returned.
    }
    return stream.toByteArray();
  }

  @Override
  public void dispatch(DisclosureHost disclosureHost, DisclosureAction disclosureAction) {
    // Kinds 18 to 21 map to attach, detach, update and start; every other kind stops the host.
    switch (this.kind) {
      case 18:
        disclosureHost.attach(disclosureAction);
        return;
      case 19:
        disclosureHost.detach(disclosureAction);
        return;
      case 20:
        disclosureHost.update(disclosureAction);
        return;
      case 21:
        disclosureHost.start();
        return;
      default:
        disclosureHost.stop();
        return;
    }
  }

  /**
   * Kind 14 gives targetSdkVersion, 15 minSdkVersion, 16 a form-factor name, and any other kind
   * the installer package; each returns an empty string when the value is unavailable.
   */
  public String getDeviceInfo(Context context) {
    switch (this.kind) {
      case 14:
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
      case 15:
        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
        return applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
      case 16:
        // Checks run in order and the first present feature wins, so a device reporting both
        // television and embedded answers tv.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
          return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
          return "watch";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
          return "auto";
        }
        return context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
      default:
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A null installer name yields an empty string; otherwise the name goes through
        // FirebaseCommonRegistrar.safeValue.
        return installerPackageName != null ? FirebaseCommonRegistrar.safeValue(installerPackageName) : "";
    }
  }

  @Override
  public WeakListener createReference(ViewDataBinding binding, int localFieldId, ReferenceQueue referenceQueue) {
    Intrinsics.checkNotNull(referenceQueue);
    // Builds a ConsentConfigHandler for the binding field and queue and returns only its third
    // field as the listener.
    return (WeakListener) new ConsentConfigHandler(
        binding, localFieldId,
        referenceQueue).third;
  }

  @Override
  public Object createComponent(ComponentLookup componentContainer) {
    // Kind 0 builds installations, 5 a registry, 6 to 11 session components, 24 to 26 shared
    // scheduled executors; any other kind yields Empty.INSTANCE.
    switch (this.kind) {
      case 0:
        return FirebaseInstallationsRegistrar.createInstallations(componentContainer);
      case 5:
        {
          Set set = componentContainer.setOf(Qualifiers.of(Qualifier.class));
          Provider provider = Provider.instance;
          // Double-checked lazy creation: the second read under the class lock stops two threads
          // that both saw null from each creating a provider.
          if (provider == null) {
            synchronized (Provider.class) {
              provider = Provider.instance;
              if (provider == null) {
                provider = new Provider(0);
                Provider.instance = provider;
              }
            }
          }
          return new Registry(set, provider);
        }
      case 6:
        return FirebaseSessionsRegistrar.f(componentContainer);
      case 7:
        return FirebaseSessionsRegistrar.e(componentContainer);
      case 8:
        return FirebaseSessionsRegistrar.d(componentContainer);
      case 9:
        return FirebaseSessionsRegistrar.c(componentContainer);
      case 10:
        return FirebaseSessionsRegistrar.a(componentContainer);
      case 11:
        return FirebaseSessionsRegistrar.b(componentContainer);
      case 24:
        return (ScheduledExecutorService) ExecutorsRegistrar.BG_EXECUTOR.get();
      case 25:
        return (ScheduledExecutorService) ExecutorsRegistrar.BLOCKING_EXECUTOR.get();
      case 26:
        return (ScheduledExecutorService) ExecutorsRegistrar.LITE_EXECUTOR.get();
      default:
        {
          ExecutorRef executorRef = ExecutorsRegistrar.BG_EXECUTOR;
          return Empty.INSTANCE;
        }
    }
  }

  @Override
  public Object getErrorCode(FailureInfo failureInfo) {
    // The failure details are not read; kind 1 maps every failure to 403 and other kinds to -1.
    switch (this.kind) {
      case 1:
        return 403;
      default:
        return -1;
    }
  }
}
