/*
 * Builds the fixed arguments for one navigation action that opens a web view screen. The
 * constructor fills a string-keyed map with a link, an empty url, a title and a true isFromMain
 * flag, and getActionId names the action. The typed getters cast entries out of that map.
 * getArguments copies each key that is present into a Bundle with the matching put call. equals,
 * hashCode and toString all read through the getters, so two instances match when the same keys
 * are present with equal values.
 */
package app.observers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import util.StringBuilders;

import com.pristyn.exact.R;

import java.util.HashMap;

public final class ActionNavLoginToWebviewArgs
implements NavDirections {
    /**
     * Every other member reads this map. getArguments and equals check whether each key is
     * present, not only its value.
     */
    public final HashMap<String, Object> arguments = new HashMap();

    public ActionNavLoginToWebviewArgs() {
        this.arguments.put("link", "https://www.vitals.example/gp/app_tracker?name=privacyPolicy");
        // An empty url is still a present key. getArguments writes it to the Bundle, and equals
        // compares it as a value rather than treating it as missing.
        this.arguments.put("url", "");
        this.arguments.put("title", "Privacy Policy");
        // Stored boxed. getIsFromMain unboxes it, so this entry must hold a Boolean whenever that
        // getter, equals, hashCode or toString runs.
        this.arguments.put("isFromMain", true);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && this.getClass() == object.getClass()) {
            object = (ActionNavLoginToWebviewArgs)object;
            // Presence is compared before value for each key. A missing key and a key mapped to
            // null both make the getter return null, so comparing values alone could not tell them
            // apart.
            if (this.arguments.containsKey("link") != ((ActionNavLoginToWebviewArgs)object).arguments.containsKey("link")) {
                return false;
            }
            if (this.getLink() != null ? !this.getLink().equals(((ActionNavLoginToWebviewArgs)object).getLink()) : ((ActionNavLoginToWebviewArgs)object).getLink() != null) {
                return false;
            }
            if (this.arguments.containsKey("url") != ((ActionNavLoginToWebviewArgs)object).arguments.containsKey("url")) {
                return false;
            }
            if (this.getUrl() != null ? !this.getUrl().equals(((ActionNavLoginToWebviewArgs)object).getUrl()) : ((ActionNavLoginToWebviewArgs)object).getUrl() != null) {
                return false;
            }
            if (this.arguments.containsKey("title") != ((ActionNavLoginToWebviewArgs)object).arguments.containsKey("title")) {
                return false;
            }
            if (this.getTitle() != null ? !this.getTitle().equals(((ActionNavLoginToWebviewArgs)object).getTitle()) : ((ActionNavLoginToWebviewArgs)object).getTitle() != null) {
                return false;
            }
            if (this.arguments.containsKey("isFromMain") != ((ActionNavLoginToWebviewArgs)object).arguments.containsKey("isFromMain")) {
                return false;
            }
            // The flag is compared as a primitive after both sides are unboxed.
            return this.getIsFromMain() == ((ActionNavLoginToWebviewArgs)object).getIsFromMain();
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return R.id.action_nav_login_to_webview;
    }

    public final boolean getIsFromMain() {
        return (Boolean)this.arguments.get("isFromMain");
    }

    public final String getLink() {
        return (String)this.arguments.get("link");
    }

    public final String getTitle() {
        return (String)this.arguments.get("title");
    }

    public final String getUrl() {
        return (String)this.arguments.get("url");
    }

    @Override
    public final int hashCode() {
        // Folds link, url and title with the multiply-by-31 scheme, with null counting as 0. For
        // example, all three null gives ((31 * 31 + 0) * 31 + 0) * 31 = 923521.
        int result = ((((this.getLink() != null ? this.getLink().hashCode() : 0) + 31) * 31 + (this.getUrl() != null ? this.getUrl().hashCode() : 0)) * 31
                + (this.getTitle() != null ? this.getTitle().hashCode() : 0)) * 31;
        // Adds the flag as 1 or 0, multiplies by 31 once more and adds a fixed constant. Every
        // input comes from the same getters equals compares, so equal objects always get the same
        // hash.
        return ((this.getIsFromMain() ? 1 : 0) + result) * 31 + 2131361905;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call. Keys absent from the map are left out rather than
        // written as null.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("link")) {
            CharSequence charSequence = (String)this.arguments.get("link");
            bundle.putString("link", (String)charSequence);
        }
        if (this.arguments.containsKey("url")) {
            CharSequence charSequence = (String)this.arguments.get("url");
            bundle.putString("url", (String)charSequence);
        }
        if (this.arguments.containsKey("title")) {
            CharSequence charSequence = (String)this.arguments.get("title");
            bundle.putString("title", (String)charSequence);
        }
        if (this.arguments.containsKey("isFromMain")) {
            // Unboxed so that putBoolean stores a plain boolean.
            boolean isFromMain = (Boolean)this.arguments.get("isFromMain");
            bundle.putBoolean("isFromMain", isFromMain);
        }
        return bundle;
    }

    @Override
    public final String toString() {
        // StringBuilders.of seeds the builder with the action id text. Each getter's value is then
        // appended, and a null String prints as "null".
        StringBuilder stringBuilder = StringBuilders.of("ActionNavLoginToWebview(actionId=", R.id.action_nav_login_to_webview, "){link=");
        stringBuilder.append(this.getLink());
        stringBuilder.append(", url=");
        stringBuilder.append(this.getUrl());
        stringBuilder.append(", title=");
        stringBuilder.append(this.getTitle());
        stringBuilder.append(", isFromMain=");
        stringBuilder.append(this.getIsFromMain());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
