/*
 * Handler that routes dispatch and sending through an optional static zzg hook. When the hook is
 * set, dispatchMessage reports to it before the real dispatch, on any thrown error, and after the
 * dispatch. sendMessageAtTime passes the message and its time to the hook before queueing. With
 * the hook null, both behave like a plain Handler.
 */
package com.google.android.gms.internal.firebase_iid;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class zze extends Handler {
  public static zzg propagator;

  /**
   * The static field is read once into a local, so a change to null between the check and the call
   * cannot lead to a call on null.
   */
  private void prepare(Message msg, long delayMillis) {
      zzg propagator = zze.propagator;
      if (propagator != null) {
        propagator.zza(this, msg, delayMillis);
      }
    }

  public zze() {
  }

  public zze(Looper looper) {
    super(looper);
  }

  public zze(Looper looper, Callback callback) {
    super(looper, callback);
  }

  @Override
  public final void dispatchMessage(Message msg) {
      zzg propagator = zze.propagator;
      if (propagator == null) {
        dispatchMessageTraced(msg);
        return;
      }

      // The token from this call is passed back in both the error report and the completion
      // report, so the hook can pair them. The finally call also runs after an error is rethrown.
      Object token = propagator.zza(this, msg);
      try {
        dispatchMessageTraced(msg);
      } catch (Throwable t) {
        propagator.zza(this, t, token);
        throw t;
      } finally {
        propagator.zza(this, msg, token);
      }
    }

  /**
   * dispatchMessage is final, so subclasses override this method instead, and their handling is
   * then always wrapped by the hook.
   */
  public void dispatchMessageTraced(Message msg) {
      super.dispatchMessage(msg);
    }

  @Override
  public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
      prepare(msg, uptimeMillis);
      return super.sendMessageAtTime(msg, uptimeMillis);
    }
}
