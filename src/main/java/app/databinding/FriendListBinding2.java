/*
 * Binds a layout with a ConstraintLayout root that holds cards, icons, titles, two RecyclerViews
 * and two error text views. The constructor maps 13 slots by id and passes the add-friend
 * container, both lists and both error texts to BaseRecyclerBinding. It casts the other seven
 * views only to check their types. It then registers the binding on the root and schedules a
 * rebind. That rebind only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class FriendListBinding2 extends BaseRecyclerBinding {

    /**
     * Twelve ids fill slots 1 to 12, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. It stays non-zero until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pristyn.exact.R.id.cardView, 1);
        sViewsWithIds.put(com.pristyn.exact.R.id.addFriendLayout, 2);
        sViewsWithIds.put(com.pristyn.exact.R.id.mg_profile, 3);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_add_friend, 4);
        sViewsWithIds.put(com.pristyn.exact.R.id.mg_arrow2, 5);
        sViewsWithIds.put(com.pristyn.exact.R.id.new_friend_list, 6);
        sViewsWithIds.put(com.pristyn.exact.R.id.new_friendCard, 7);
        sViewsWithIds.put(com.pristyn.exact.R.id.rv_new_friendList, 8);
        sViewsWithIds.put(com.pristyn.exact.R.id.noNewFriendError, 9);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_friend_list, 10);
        sViewsWithIds.put(com.pristyn.exact.R.id.friendList, 11);
        sViewsWithIds.put(com.pristyn.exact.R.id.noFriendError, 12);
    }

    public FriendListBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, matching the root plus the twelve ids above.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FriendListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to base parameters out of slot order: 2 goes to the add-friend container, 11
        // to the friend list, 12 and 9 to the two error texts, and 8 to the new-friend list. Keep
        // this order in step with BaseRecyclerBinding's constructor.
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (RecyclerView) bindings[11],
            (TextView) bindings[12], (TextView) bindings[9], (RecyclerView) bindings[8]);
        // Views without a binding field are still type-checked.
        CardView cardView = (CardView) bindings[1];
        ImageView arrowIcon = (ImageView) bindings[5];
        ImageView profileIcon = (ImageView) bindings[3];
        CardView newFriendCard = (CardView) bindings[7];
        TextView newFriendListTitle = (TextView) bindings[6];
        TextView addFriendText = (TextView) bindings[4];
        TextView friendListTitle = (TextView) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // it.
        root.setTag(com.pristyn.exact.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                // Reads the flags under the lock that the writers also hold.
                return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }
}
