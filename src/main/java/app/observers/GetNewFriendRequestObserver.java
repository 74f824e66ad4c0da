/*
 * Handles two LiveData feeds of the new friend request screen, with the type code choosing the
 * branch. Code 0 takes the request response and either refreshes the fragment's request list and
 * adapter or shows the error description. Any other code drives the list's progress bar from a
 * OnceEvent.
 */
package app.observers;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.zalvaria.data.api.model.FriendRequestResponseModel;
import com.zalvaria.data.api.model.FriendRequestResult;
import com.zalvaria.ui.fragment.GetNewFriendRequestFragment;

import app.databinding.HeaderListBinding;
import app.events.OnceEvent;

import java.util.ArrayList;

/**
 * Observer for the new friend request screen; {@code type} selects which value it handles.
 */
public final class GetNewFriendRequestObserver implements Observer {

    public final int type;
    public final GetNewFriendRequestFragment fragment;

    public GetNewFriendRequestObserver(GetNewFriendRequestFragment getNewFriendRequestFragment, int i) {
        this.type = i;
        this.fragment = getNewFriendRequestFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                GetNewFriendRequestFragment this$0 = this.fragment;
                FriendRequestResponseModel friendRequestResponse = (FriendRequestResponseModel) obj;
                int i = GetNewFriendRequestFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null response is ignored. On success the fragment's list is cleared and
                // refilled in place rather than replaced, and then the adapter is told the whole
                // data set changed. A null result on a successful response makes checkNotNull
                // throw.
                if (friendRequestResponse != null) {
                    if (friendRequestResponse.isSuccess()) {
                        this$0.friendRequests.clear();
                        ArrayList<FriendRequestResult> arrayList = this$0.friendRequests;
                        ArrayList<FriendRequestResult> result = friendRequestResponse.getResult();
                        Intrinsics.checkNotNull(result);
                        arrayList.addAll(result);
                        this$0.getAdapter().notifyDataSetChanged();
                        return;
                    }
                    // On failure the list keeps its previous entries, and only the response
                    // description is shown.
                    this$0.showMessage(friendRequestResponse.getDescription());
                    return;
                }
                return;
            default:
                GetNewFriendRequestFragment this$02 = this.fragment;
                OnceEvent event = (OnceEvent) obj;
                int i2 = GetNewFriendRequestFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // consume() decides the progress state: null leaves it unchanged, true shows the
                // progress root (View.VISIBLE, 0) and false hides it (View.GONE, 8).
                Boolean bool = (Boolean) event.consume();
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    HeaderListBinding headerListBinding = this$02.friendRequestBinding;
                    if (headerListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("friendRequestBinding");
                        throw null;
                    }
                    View view = headerListBinding.progressBinding.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(view, "friendRequestBinding.progressBar.root");
                    view.setVisibility(booleanValue ? 0 : 8);
                    return;
                }
                return;
        }
    }
}
