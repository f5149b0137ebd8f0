package com.google.android.gms.internal.firebase_iid;

import android.os.Message;

/**
 * Sees the messages of every zze: when one is queued, before and after its dispatch, and a throw.
 */
public interface zzg {
  void zza(zze handler, Message msg, long uptimeMillis);

  Object zza(zze handler, Message msg);

  void zza(zze handler, Throwable t, Object token);

  void zza(zze handler, Message msg, Object token);
}
