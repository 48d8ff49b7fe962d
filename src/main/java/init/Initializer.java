/*
 * Builds an object from an Android Context and lists the dependencies it declares.
 */
package init;

import android.content.Context;

import java.util.List;

public interface Initializer {
    public Object create(Context context);

    public List dependencies();


}
