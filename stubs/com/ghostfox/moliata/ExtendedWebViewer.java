// Stand-in for the ExtendedWebViewer extension (com.ghostfox.moliata): reports a WebViewer's
// download offers and downloads files with the system DownloadManager.
package com.ghostfox.moliata;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.errors.PermissionException;

import java.util.HashSet;
import java.util.Set;

public class ExtendedWebViewer implements Component {
    private final Form form;
    // Ids of the downloads this component enqueued and has not yet seen finish.
    private final Set<Long> downloads = new HashSet<>();
    private BroadcastReceiver receiver;

    public ExtendedWebViewer(Component container) {
        form = (Form) container.getDispatchDelegate();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void WebViewer(com.google.appinventor.components.runtime.WebViewer viewer) {
        ((WebView) viewer.getView()).setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                EventDispatcher.dispatchEvent(this, "OnDownloadNeeded", url, mimeType, userAgent, contentDisposition,
                        contentLength));
    }

    public void DownloadFile(String fileName, String url, String mimeType, String userAgent, String contentDisposition) {
        // Below Android 10 the public Downloads folder needs the storage permission.
        if (Build.VERSION.SDK_INT < 29 && form.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            throw new PermissionException(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        if (!TextUtils.isEmpty(mimeType)) {
            request.setMimeType(mimeType);
        }
        if (!TextUtils.isEmpty(userAgent)) {
            request.addRequestHeader("User-Agent", userAgent);
        }
        String name = !TextUtils.isEmpty(fileName) ? fileName : URLUtil.guessFileName(url,
                TextUtils.isEmpty(contentDisposition) ? null : contentDisposition,
                TextUtils.isEmpty(mimeType) ? null : mimeType);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    if (downloads.remove(id)) {
                        EventDispatcher.dispatchEvent(ExtendedWebViewer.this, "OnDownloadFinished");
                    }
                }
            };
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            if (Build.VERSION.SDK_INT >= 33) {
                form.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                form.registerReceiver(receiver, filter);
            }
        }
        DownloadManager manager = (DownloadManager) form.getSystemService(Context.DOWNLOAD_SERVICE);
        downloads.add(manager.enqueue(request));
    }
}
