/*
 * Streams a file into an OkHttp request in 2048-byte chunks, reporting the share sent after each
 * chunk, then onFinish once the whole file is written. A read or write failure calls onError and
 * is rethrown so the call itself fails.
 */
package com.valletia.cstaskmanagement.network;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file request body that reports upload progress in percent to its UploadCallbacks, then
 * onFinish, or onError when the file cannot be written.
 */
public class ProgressRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 2048;

    private File mFile;
    private UploadCallbacks mListener;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public ProgressRequestBody(File file, UploadCallbacks listener) {
        this.mFile = file;
        this.mListener = listener;
    }

    @Override
    public MediaType contentType() {
        // The same type is sent whatever the file holds.
        return MediaType.parse("multipart/form-data");
    }

    @Override
    public long contentLength() {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = mFile.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        long uploaded = 0;
        try (FileInputStream in = new FileInputStream(mFile)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                if (mListener != null && fileLength > 0) {
                    // Multiplying before dividing keeps the percentage whole in long arithmetic:
                    // 2048 of 10000 bytes gives 204800 / 10000 = 20. An empty file skips progress
                    // and only gets onFinish.
                    mListener.onProgressUpdate((int) (100 * uploaded / fileLength));
                }
            }
        } catch (IOException e) {
            if (mListener != null) {
                mListener.onError();
            }
            throw e;
        }
        if (mListener != null) {
            mListener.onFinish();
        }
    }
}
