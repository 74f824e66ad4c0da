/*
 * Abstract base binding for a sports screen that holds six views in public final fields: two
 * RecyclerViews, a start button, a card, and a no-data image and text.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SportsBaseBinding extends ViewDataBinding {

    public final RecyclerView activitiesRecycler;

    public final Button btnStartRunning;

    public final CardView mapCard;

    public final ImageView noDataImage;

    public final TextView noDataText;

    public final RecyclerView sportsTypeRecycler;

    /**
     * activitiesRecycler and sportsTypeRecycler share a type, so swapping them at a call site
     * compiles without error; only the argument order decides which view each field gets.
     */
    public SportsBaseBinding( Object component, View root, RecyclerView activitiesRecycler, Button btnStartRunning, CardView mapCard, ImageView noDataImage, TextView noDataText, RecyclerView sportsTypeRecycler) {
        // The root may be used by sub classes
        super(component, root, 0);

        this.activitiesRecycler = activitiesRecycler;
        this.btnStartRunning = btnStartRunning;
        this.mapCard = mapCard;
        this.noDataImage = noDataImage;
        this.noDataText = noDataText;
        this.sportsTypeRecycler = sportsTypeRecycler;
    }

}
