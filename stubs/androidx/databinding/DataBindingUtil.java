// Stand-in for AndroidX DataBindingUtil: sets the layout and returns its binding, the class
// <package>.databinding.<LayoutNameInCamelCase>Binding made from the layout's root view.
package androidx.databinding;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        Resources resources = activity.getResources();
        StringBuilder name = new StringBuilder(resources.getResourcePackageName(layoutId) + ".databinding.");
        for (String part : resources.getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        View root = activity.findViewById(android.R.id.content);
        try {
            // This stub finds the binding class by name and builds it by reflection; AndroidX
            // instead uses its generated binder mapper.
            return (T) Class.forName(name + "Binding").getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for layout " + name, e);
        }
    }
}
