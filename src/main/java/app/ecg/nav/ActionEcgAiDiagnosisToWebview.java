/*
 * Navigation action from the ECG AI diagnosis screen to the web view, carrying url, title, link
 * and isFromMain. The constructor fills the argument map, and getArguments copies it into a Bundle
 * for the navigation component. equals, hashCode and toString read the same map through the
 * getters. Only url and title come from the caller; link starts as an empty string and isFromMain
 * as false.
 */
package app.ecg.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pristyn.exact.R;

import java.util.HashMap;

public final class ActionEcgAiDiagnosisToWebview implements NavDirections {
    /**
     * A raw map keyed by argument name. Values are read back with casts, so a wrong type stored
     * here fails only when a getter or getArguments runs.
     */
    public final HashMap arguments = new HashMap();

    public ActionEcgAiDiagnosisToWebview(String url, String title) {
        // A null url or title throws before construction completes, so a constructed action holds
        // all four keys.
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("url", url);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("title", title);
                this.arguments.put("link", "");
                this.arguments.put("isFromMain", false);
            }
        }
    }

    @Override
    public final Bundle getArguments() {
        // Each key is copied only if present. The constructor sets all four, so the Bundle gets
        // url, title, link and isFromMain unless the public map has been changed.
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("url")) {
            String url = (String) this.arguments.get("url");
            __outBundle.putString("url", url);
        }

        if (this.arguments.containsKey("title")) {
            String title = (String) this.arguments.get("title");
            __outBundle.putString("title", title);
        }

        if (this.arguments.containsKey("link")) {
            String link = (String) this.arguments.get("link");
            __outBundle.putString("link", link);
        }

        if (this.arguments.containsKey("isFromMain")) {
            boolean isFromMain = (Boolean) this.arguments.get("isFromMain");
            __outBundle.putBoolean("isFromMain", isFromMain);
        }

        return __outBundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_eCGAiDiagnosisFragment_to_webview;
    }

    public final String getUrl() {
        return (String) this.arguments.get("url");
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    public final String getLink() {
        return (String) this.arguments.get("link");
    }

    public final boolean getIsFromMain() {
        // Unboxes the stored Boolean. The constructor stores false, so this succeeds unless the
        // public map is altered.
        return (Boolean) this.arguments.get("isFromMain");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ActionEcgAiDiagnosisToWebview that = (ActionEcgAiDiagnosisToWebview) object;
            // Compares key presence and then the value for each argument in turn, so two actions
            // are equal only when all four match. Two null values count as equal.
            if (this.arguments.containsKey("url") != that.arguments.containsKey("url")) {
                return false;
            } else if (this.getUrl() != null ? !this.getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                return false;
            } else if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            } else if (this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            } else if (this.arguments.containsKey("link") != that.arguments.containsKey("link")) {
                return false;
            } else if (this.getLink() != null ? !this.getLink().equals(that.getLink()) : that.getLink() != null) {
                return false;
            } else if (this.arguments.containsKey("isFromMain") != that.arguments.containsKey("isFromMain")) {
                return false;
            } else {
                return this.getIsFromMain() == that.getIsFromMain();
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds in each value as result = 31 * result + h. For example, with null url, title and
        // link and isFromMain false, the steps give 31, 961, 29791 and 923521. The action id step
        // then gives 28629151 plus the id.
        int result = 1;
        result = 31 * result + (this.getUrl() != null ? this.getUrl().hashCode() : 0);
        result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
        result = 31 * result + (this.getLink() != null ? this.getLink().hashCode() : 0);
        result = 31 * result + (this.getIsFromMain() ? 1 : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionECGAiDiagnosisFragmentToWebview(actionId=" + this.getActionId() + "){url=" + this.getUrl() + ", title=" + this.getTitle() + ", link=" + this.getLink() + ", isFromMain=" + this.getIsFromMain() + "}";
    }
}
