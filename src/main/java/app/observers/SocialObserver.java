/*
 * Two observers for the social screen, chosen by classId. Case 0 takes the friend-list response
 * and refills both the friends list and the friend-request list. Each list's contents are replaced
 * in full, its adapter is redrawn, and each recycler is swapped against its placeholder text on
 * its own. Any other classId treats the incoming string only as a trigger to delete the request
 * for the user at selectedPosition.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.zalvaria.data.api.model.FriendRequestListResult;
import com.zalvaria.data.api.model.GetFriendListResponses;
import com.zalvaria.data.api.model.GetFriendListResponsesResult;
import com.zalvaria.data.api.model.Result;
import com.zalvaria.ui.fragment.SocialFragment;
import com.zalvaria.viewmodels.SocialViewModel;

import app.databinding.BaseRecyclerBinding;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class SocialObserver implements Observer {
    public final int classId;
    public final SocialFragment fragment;

    public SocialObserver(SocialFragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                SocialFragment fragment = this.fragment;
                GetFriendListResponses getFriendListResponses = (GetFriendListResponses) obj;
                int i = SocialFragment.defaultTab;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null or unsuccessful response leaves both lists and their views as they were.
                if (getFriendListResponses != null && getFriendListResponses.isSuccess()) {
                    GetFriendListResponsesResult result = getFriendListResponses.getResult();
                    Collection friendList = result != null ? result.getFriendList() : null;
                    // Intrinsics.checkNotNull throws NullPointerException if the result or its
                    // friend list is null, so a successful response must carry both lists.
                    Intrinsics.checkNotNull(friendList);
                    if (!friendList.isEmpty()) {
                        BaseRecyclerBinding baseRecyclerBinding = fragment.binding;
                        if (baseRecyclerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        baseRecyclerBinding.listView.setVisibility(0);
                        BaseRecyclerBinding baseRecyclerBinding2 = fragment.binding;
                        if (baseRecyclerBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        baseRecyclerBinding2.titleText.setVisibility(8);
                        // The contents are replaced in place, so the users field keeps the same
                        // list object, and notifyDataSetChanged then redraws every row.
                        fragment.users.clear();
                        ArrayList<Result> arrayList = fragment.users;
                        GetFriendListResponsesResult result2 = getFriendListResponses.getResult();
                        ArrayList<Result> friendList2 = result2 != null ? result2.getFriendList() : null;
                        Intrinsics.checkNotNull(friendList2);
                        arrayList.addAll(friendList2);
                        fragment.getUserAdapter().notifyDataSetChanged();
                    } else {
                        // With no friends, the recycler is hidden and its placeholder is shown.
                        // The users list itself is not cleared here.
                        BaseRecyclerBinding baseRecyclerBinding3 = fragment.binding;
                        if (baseRecyclerBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        baseRecyclerBinding3.listView.setVisibility(8);
                        BaseRecyclerBinding baseRecyclerBinding4 = fragment.binding;
                        if (baseRecyclerBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        baseRecyclerBinding4.titleText.setVisibility(0);
                    }
                    // The request list is handled on its own, whatever happened to the friends
                    // list above.
                    GetFriendListResponsesResult result3 = getFriendListResponses.getResult();
                    Collection friendRequestList = result3 != null ? result3.getFriendRequestList() : null;
                    Intrinsics.checkNotNull(friendRequestList);
                    if (!friendRequestList.isEmpty()) {
                        BaseRecyclerBinding baseRecyclerBinding5 = fragment.binding;
                        if (baseRecyclerBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        baseRecyclerBinding5.dateList.setVisibility(0);
                        BaseRecyclerBinding baseRecyclerBinding6 = fragment.binding;
                        if (baseRecyclerBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        baseRecyclerBinding6.valueText.setVisibility(8);
                        fragment.friendRequests.clear();
                        ArrayList<FriendRequestListResult> arrayList2 = fragment.friendRequests;
                        GetFriendListResponsesResult result4 = getFriendListResponses.getResult();
                        ArrayList<FriendRequestListResult> friendRequestList2 = result4 != null ? result4.getFriendRequestList() : null;
                        Intrinsics.checkNotNull(friendRequestList2);
                        arrayList2.addAll(friendRequestList2);
                        fragment.getRequestAdapter().notifyDataSetChanged();
                        // The return skips the empty-request branch below once the requests are
                        // shown.
                        return;
                    }
                    // With no requests, the request recycler is hidden and its placeholder text is
                    // shown.
                    BaseRecyclerBinding baseRecyclerBinding7 = fragment.binding;
                    if (baseRecyclerBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    baseRecyclerBinding7.dateList.setVisibility(8);
                    BaseRecyclerBinding baseRecyclerBinding8 = fragment.binding;
                    if (baseRecyclerBinding8 != null) {
                        baseRecyclerBinding8.valueText.setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            default:
                SocialFragment fragment2 = this.fragment;
                // The string's value is not used. Any emission starts the deletion.
                String str = (String) obj;
                int i2 = SocialFragment.defaultTab;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                SocialViewModel socialViewModel = fragment2.getSocialViewModel();
                // selectedPosition must index a row in users. A null user id is sent as an empty
                // string.
                String user_id = fragment2.users.get(fragment2.selectedPosition).getUserId();
                if (user_id == null) {
                    user_id = "";
                }
                socialViewModel.deleteFriendRequest(user_id);
                return;
        }
    }
}
