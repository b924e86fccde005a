// Stand-in for the Facebook SDK's MessageDialog (facebook-share, which no registry serves; facebook-common holds ShareDialog but not this): hands a shared link to the Messenger app.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.internal.AppCall;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;

import java.util.Collections;
import java.util.List;

public class MessageDialog extends FacebookDialogBase<ShareContent, Sharer.Result> {
    private static final int REQUEST_CODE = 64207;

    public MessageDialog(Activity activity) {
        super(activity, REQUEST_CODE);
    }

    // Only links are sent to Messenger.
    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return ShareLinkContent.class.isAssignableFrom(contentType);
    }

    @Override
    public void show(ShareContent content) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.facebook.orca")
                .putExtra(Intent.EXTRA_TEXT, String.valueOf(content.getContentUrl()));
        getActivityContext().startActivity(send);
    }

    @Override
    protected List<ModeHandler> getOrderedModeHandlers() {
        return Collections.emptyList();
    }

    @Override
    protected AppCall createBaseAppCall() {
        return new AppCall(getRequestCode());
    }

    // Messenger's share screen gives no result back here, so the callback hears nothing.
    @Override
    protected void registerCallbackImpl(CallbackManagerImpl callbackManager, FacebookCallback<Sharer.Result> callback) {
    }
}
