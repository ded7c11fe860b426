/*
 * Stand-in for Firebase Storage (com.google.firebase:firebase-storage), which no registry
 * reachable here serves: called on the main thread as an upload sends its bytes.
 */
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
  void onProgress(ProgressT snapshot);
}
