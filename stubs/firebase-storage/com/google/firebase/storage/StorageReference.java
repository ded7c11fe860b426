/*
 * Stand-in for Firebase Storage (com.google.firebase:firebase-storage), which no registry
 * reachable here serves: a file's place in a bucket. The file lives on the storage server at
 * {marchit.storage.url}storage/{bucket}/{path} (default base http://localhost:8080/): putFile
 * sends it there with PUT, and that URL is its download URL.
 */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class StorageReference {
  private final String bucket;
  private final String path;

  StorageReference(String bucket, String path) {
    this.bucket = bucket;
    this.path = path;
  }

  /** pathString is relative to this reference, e.g. "Photos/SocialPhotos" or "a.jpg". */
  public StorageReference child(String pathString) {
    return new StorageReference(bucket, path.isEmpty() ? pathString : path + "/" + pathString);
  }

  /** Uploads the file at uri (a file: or content: URI) to this reference. */
  public UploadTask putFile(Uri uri) {
    return new UploadTask(storageUrl(), uri);
  }

  /**
   * Answers the http URL of the stored file, after checking with the storage server that it is
   * there; fails when it is not (never uploaded) or the server can't be reached. The result is
   * delivered to the listeners on the main thread.
   */
  public Task<Uri> getDownloadUrl() {
    TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
    String url = storageUrl();
    UploadTask.inBackground(() -> {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
          int code = connection.getResponseCode();
          if (code / 100 != 2) {
            throw new IOException("GET " + url + " answered " + code);
          }
        } finally {
          connection.disconnect();
        }
        source.setResult(Uri.parse(url));
      } catch (IOException e) {
        source.setException(e);
      }
    });
    return source.getTask();
  }

  private String storageUrl() {
    return System.getProperty("marchit.storage.url", "http://localhost:8080/")
        + "storage/" + bucket + "/" + Uri.encode(path, "/");
  }
}
