/*
 * Abstract base for an over row's binding that keeps the row's arrow image, container layout, ball
 * list and over text as final fields, set once by the subclass constructor. Subclasses do the view
 * lookup and the dirty-flag handling.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import databinding.DataBindingBase;


public abstract class OverItemBaseBinding extends DataBindingBase  {
    /** Read by adapters only to load this class first; the value is unused. */
    public static final int BINDING_ID = 0;

    // views
    @NonNull
    public final RecyclerView ballsList;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView overText;

    public OverItemBaseBinding(@NonNull View root, ImageView arrowImage,
        RelativeLayout containerLayout, RecyclerView ballsList, TextView overText) {
        super(null, root, 0);
        this.arrowImage = arrowImage;
        this.containerLayout = containerLayout;
        this.ballsList = ballsList;
        this.overText = overText;
    }

    public static final int NONE = 0;

}
