// Stand-in for the emoji library's text-view helper base: what a helper does to a TextView's transformation and filters.
package emoji;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

public abstract class TextViewHelperInternal {
    public abstract TransformationMethod B(TransformationMethod transformationMethod);

    public abstract InputFilter[] q(InputFilter[] filters);

    public abstract boolean s();

    public abstract void w(boolean refresh);

    public abstract void x(boolean enabled);
}
