/* Stand-in for ShareSDK (cn.sharesdk): written from the app's calls. */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

/**
 * A sign-in and share platform. None of the platforms' client apps is available here: isClientValid
 * is false and authorize, showUser and share report onError on the main thread.
 */
public abstract class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    private final PlatformDb mDb = new PlatformDb();
    private PlatformActionListener mListener;

    public abstract String getName();

    public PlatformDb getDb() {
        return mDb;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return mListener;
    }

    public boolean isClientValid() {
        return false;
    }

    public boolean isAuthValid() {
        return false;
    }

    public void authorize() {
        reportNoClient(ACTION_AUTHORIZING);
    }

    /** Signs in and fetches the profile of account (null for the signed-in user). */
    public void showUser(String account) {
        reportNoClient(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        reportNoClient(ACTION_SHARE);
    }

    private void reportNoClient(final int action) {
        final PlatformActionListener listener = mListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(Platform.this, action,
                new Exception(getName() + " client app is not installed")));
    }

    /** What to share. */
    public static class ShareParams {
        private String mTitle;
        private String mTitleUrl;
        private String mText;
        private String mUrl;
        private String mImageUrl;
        private String mImagePath;
        private int mShareType;

        public void setTitle(String title) {
            mTitle = title;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitleUrl(String titleUrl) {
            mTitleUrl = titleUrl;
        }

        public String getTitleUrl() {
            return mTitleUrl;
        }

        public void setText(String text) {
            mText = text;
        }

        public String getText() {
            return mText;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setImageUrl(String imageUrl) {
            mImageUrl = imageUrl;
        }

        public String getImageUrl() {
            return mImageUrl;
        }

        public void setImagePath(String imagePath) {
            mImagePath = imagePath;
        }

        public String getImagePath() {
            return mImagePath;
        }

        public void setShareType(int shareType) {
            mShareType = shareType;
        }

        public int getShareType() {
            return mShareType;
        }
    }
}
