// Stand-in for the emoji library's text-view helper base: what a helper does to a TextView's transformation and filters.
package X2;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

public abstract class a_2 {
    public abstract TransformationMethod B(TransformationMethod transformationMethod);

    public abstract InputFilter[] q(InputFilter[] filters);

    public abstract boolean s();

    public abstract void w(boolean refresh);

    public abstract void x(boolean enabled);
}
