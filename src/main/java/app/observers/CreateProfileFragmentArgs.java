/*
 * Holds the single boolean isFromSetting navigation argument. fromBundle fills it from a Bundle
 * and getIsFromSetting reads it back, and equals, hashCode and toString all derive from that one
 * entry.
 */
package app.observers;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class CreateProfileFragmentArgs
implements NavArgs {
    public final HashMap<String, Object> arguments;

    public CreateProfileFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static CreateProfileFragmentArgs fromBundle(Bundle bundle) {
        CreateProfileFragmentArgs args = new CreateProfileFragmentArgs();
        // The Bundle's class loader is set to this class's loader before any key is read.
        bundle.setClassLoader(CreateProfileFragmentArgs.class.getClassLoader());
        // The argument has no default. A Bundle without the key throws IllegalArgumentException
        // instead of returning an instance.
        if (bundle.containsKey("isFromSetting")) {
            boolean isFromSetting = bundle.getBoolean("isFromSetting");
            args.arguments.put("isFromSetting", isFromSetting);
            return args;
        }
        throw new IllegalArgumentException("Required argument \"isFromSetting\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && this.getClass() == object.getClass()) {
            object = (CreateProfileFragmentArgs)object;
            return this.arguments.containsKey("isFromSetting") == ((CreateProfileFragmentArgs)object).arguments.containsKey("isFromSetting") && this.getIsFromSetting() == ((CreateProfileFragmentArgs)object).getIsFromSetting();
        }
        return false;
    }

    public final boolean getIsFromSetting() {
        // Unboxes the stored Boolean. The no-arg constructor leaves the key absent, so call this
        // only after fromBundle has filled it.
        return (Boolean)this.arguments.get("isFromSetting");
    }

    @Override
    public final int hashCode() {
        int result = 31;
        int flag = this.getIsFromSetting() ? 1 : 0;
        // Gives 32 when the flag is true and 31 when it is false.
        return result + flag;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CreateProfileFragmentArgs{isFromSetting=");
        stringBuilder.append(this.getIsFromSetting());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
