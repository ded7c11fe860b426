/*
 * Stand-in for Firebase Storage (com.google.firebase:firebase-storage), which no registry
 * reachable here serves: a storage bucket, named as in "gs://BUCKET". Its files are kept by the
 * storage server at the system property marchit.storage.url (see StorageReference).
 */
package com.google.firebase.storage;

public class FirebaseStorage {
  private final String bucket;

  private FirebaseStorage(String bucket) {
    this.bucket = bucket;
  }

  /** url is "gs://BUCKET"; the bucket is the text after "gs://". */
  public static FirebaseStorage getInstance(String url) {
    if (!url.startsWith("gs://")) {
      throw new IllegalArgumentException("Not a gs:// bucket URL: " + url);
    }
    return new FirebaseStorage(url.substring("gs://".length()));
  }

  /** The bucket's root. */
  public StorageReference getReference() {
    return new StorageReference(bucket, "");
  }
}
