/*
 * Observes the results of friend actions on the social screen. classId 0 handles removing a friend
 * and any other value handles a friend request. Both rely on fragment.selectedPosition still
 * pointing at the row the user acted on when the response arrives. They remove that index from the
 * backing list and then notify the adapter at the same index, so the list and the adapter stay in
 * step. When a list becomes empty, its recycler is hidden and a placeholder text is shown in its
 * place.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.zalvaria.data.api.model.BaseModelResponse;
import com.zalvaria.ui.fragment.SocialFragment;

import app.databinding.BaseRecyclerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FriendActionObserver implements Observer {
    public final int classId;
    public final SocialFragment fragment;

    public FriendActionObserver(SocialFragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                SocialFragment fragment = this.fragment;
                BaseModelResponse baseModelResponse = (BaseModelResponse) obj;
                int i = SocialFragment.defaultTab;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null or unsuccessful response does nothing in this case, with no message
                // shown.
                if (baseModelResponse != null && baseModelResponse.isSuccess()) {
                    // The emptiness guard avoids removing from an empty list. selectedPosition
                    // must still lie within the list's range, or remove throws
                    // IndexOutOfBoundsException.
                    if (!fragment.users.isEmpty()) {
                        fragment.users.remove(fragment.selectedPosition);
                        // Only the removed row is notified. For example, removing position 2 of 5
                        // leaves 4 rows, and the later rows shift up by one.
                        fragment.getUserAdapter().notifyItemRemoved(fragment.selectedPosition);
                        if (fragment.users.isEmpty()) {
                            BaseRecyclerBinding baseRecyclerBinding = fragment.binding;
                            if (baseRecyclerBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // 8 is View.GONE and 0 is View.VISIBLE, which swaps the empty list for
                            // its placeholder text.
                            baseRecyclerBinding.listView.setVisibility(8);
                            BaseRecyclerBinding baseRecyclerBinding2 = fragment.binding;
                            if (baseRecyclerBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            baseRecyclerBinding2.titleText.setVisibility(0);
                        }
                    }
                    fragment.showMessage(baseModelResponse.getDescription());
                    return;
                }
                return;
            // Any other classId handles a friend request: it removes the selected request, toggles
            // the request list's placeholder, and asks the view model to reload the friend list.
            default:
                SocialFragment fragment2 = this.fragment;
                BaseModelResponse baseModelResponse2 = (BaseModelResponse) obj;
                int i2 = SocialFragment.defaultTab;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                if (baseModelResponse2 != null && baseModelResponse2.isSuccess()) {
                    fragment2.friendRequests.remove(fragment2.selectedPosition);
                    fragment2.getRequestAdapter().notifyItemRemoved(fragment2.selectedPosition);
                    if (fragment2.friendRequests.isEmpty()) {
                        BaseRecyclerBinding baseRecyclerBinding3 = fragment2.binding;
                        if (baseRecyclerBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        baseRecyclerBinding3.dateList.setVisibility(8);
                        BaseRecyclerBinding baseRecyclerBinding4 = fragment2.binding;
                        if (baseRecyclerBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        baseRecyclerBinding4.valueText.setVisibility(0);
                    }
                    fragment2.getSocialViewModel().getFriendList();
                    return;
                }
                // An unsuccessful response that still has a body shows its description, while a
                // null response is ignored.
                if (baseModelResponse2 != null) {
                    fragment2.showMessage(baseModelResponse2.getDescription());
                    return;
                }
                return;
        }
    }
}
