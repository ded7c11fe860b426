/*
 * Stand-in for Firebase Storage (com.google.firebase:firebase-storage), which no registry
 * reachable here serves: one upload. On a background thread it reads the file's bytes and sends
 * them with PUT to the storage server; the listeners are called on the main thread.
 */
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UploadTask {
  private static final int CHUNK_SIZE = 64 * 1024;

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final List<OnProgressListener<? super TaskSnapshot>> progressListeners =
      new CopyOnWriteArrayList<>();
  // Completed on the main thread, after the last progress report; its Task calls the success
  // and failure listeners on the main thread.
  private final TaskCompletionSource<TaskSnapshot> result = new TaskCompletionSource<>();

  UploadTask(String url, Uri file) {
    inBackground(() -> {
      try {
        long total = upload(url, file);
        mainHandler.post(() -> result.setResult(new TaskSnapshot(total, total)));
      } catch (Exception e) {
        mainHandler.post(() -> result.setException(e));
      }
    });
  }

  public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
    progressListeners.add(listener);
    return this;
  }

  public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
    result.getTask().addOnSuccessListener(listener);
    return this;
  }

  public UploadTask addOnFailureListener(OnFailureListener listener) {
    result.getTask().addOnFailureListener(listener);
    return this;
  }

  /** The state of an upload: how many of the file's bytes have been sent. */
  public static class TaskSnapshot {
    private final long bytesTransferred;
    private final long totalByteCount;

    private TaskSnapshot(long bytesTransferred, long totalByteCount) {
      this.bytesTransferred = bytesTransferred;
      this.totalByteCount = totalByteCount;
    }

    public long getBytesTransferred() {
      return bytesTransferred;
    }

    public long getTotalByteCount() {
      return totalByteCount;
    }
  }

  static void inBackground(Runnable work) {
    Thread thread = new Thread(work, "storage-stand-in");
    thread.setDaemon(true);
    thread.start();
  }

  /** Sends the file's bytes, reporting progress after each chunk; answers the byte count. */
  private long upload(String url, Uri file) throws Exception {
    byte[] bytes = read(file);
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      connection.setRequestMethod("PUT");
      connection.setDoOutput(true);
      connection.setFixedLengthStreamingMode(bytes.length);
      try (OutputStream out = connection.getOutputStream()) {
        int sent = 0;
        do {
          int count = Math.min(CHUNK_SIZE, bytes.length - sent);
          out.write(bytes, sent, count);
          out.flush();
          sent += count;
          reportProgress(sent, bytes.length);
        } while (sent < bytes.length);
      }
      int code = connection.getResponseCode();
      if (code / 100 != 2) {
        throw new IOException("PUT " + url + " answered " + code);
      }
    } finally {
      connection.disconnect();
    }
    return bytes.length;
  }

  private void reportProgress(long sent, long total) {
    TaskSnapshot snapshot = new TaskSnapshot(sent, total);
    mainHandler.post(() -> {
      for (OnProgressListener<? super TaskSnapshot> listener : progressListeners) {
        listener.onProgress(snapshot);
      }
    });
  }

  private static byte[] read(Uri file) throws Exception {
    try (InputStream in = "file".equals(file.getScheme())
        ? new FileInputStream(file.getPath())
        : application().getContentResolver().openInputStream(file)) {
      if (in == null) {
        throw new FileNotFoundException("Can't open " + file);
      }
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      byte[] buffer = new byte[CHUNK_SIZE];
      for (int n; (n = in.read(buffer)) != -1; ) {
        bytes.write(buffer, 0, n);
      }
      return bytes.toByteArray();
    }
  }

  /**
   * The running application, for its ContentResolver: Firebase Storage is reached without a
   * Context (FirebaseStorage.getInstance(bucket)), so the app hands none to this stand-in.
   */
  private static Context application() throws ReflectiveOperationException {
    return (Context) Class.forName("android.app.ActivityThread")
        .getMethod("currentApplication").invoke(null);
  }
}
