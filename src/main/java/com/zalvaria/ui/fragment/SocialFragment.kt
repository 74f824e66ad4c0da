/*
 * Lists the user's friends and incoming friend requests in two RecyclerViews and reacts to their
 * adapter callbacks. Accept and decline send a JSON payload through SocialViewModel; detail and
 * menu clicks navigate to other screens with a Bundle. Results arrive through LiveData handed to
 * SocialObserver and FriendActionObserver, each built with this fragment and a kind number. The
 * public users, friendRequests and selectedPosition fields are plain fields shared with those
 * collaborators.
 */
package com.zalvaria.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.FriendListAdapter
import app.dashboard.BaseFragment
import app.databinding.BaseRecyclerBinding
import app.display.setDebouncedClick
import app.health.ui.FriendRequestAdapter
import app.observers.FriendActionObserver
import app.observers.SocialObserver
import com.zalvaria.data.api.model.FriendRequestListResult
import com.zalvaria.data.api.model.Result
import com.zalvaria.viewmodels.SocialViewModel
import com.pristyn.exact.R
import com.google.gson.JsonObject

/**
 * Shows the user's friend list and pending friend requests.
 *
 */
class SocialFragment : BaseFragment(), FriendListAdapter.FriendListClickListener,
    FriendRequestAdapter.FriendRequestListener {

    /**
     * -1 until a row is acted on; onReject, onAccept and onMenuClick store the row, onDetailClick
     * does not.
     */
    @JvmField
    var selectedPosition = -1

    /**
     * Lazy, so requireActivity() runs on first use, after the fragment is attached; the adapter
     * gets the users list and this fragment as its listener.
     */
    val userAdapter by lazy { FriendListAdapter(requireActivity(), users, this) }


    val requestAdapter by lazy { FriendRequestAdapter(requireActivity(), friendRequests, this) }
    /**
     * position indexes friendRequests, so it must be within that list; the payload is
     * {"status":"declined","friendMappingId":<id of that request>}.
     */
    override fun onReject(position: Int) {
        selectedPosition = position
        socialViewModel.acceptRejectFriendRequest(JsonObject().apply {
            addProperty("status", "declined")
            addProperty("friendMappingId", friendRequests[position].id)
        })
    }

    /**
     * Same payload as onReject except the status is "accepted".
     */
    override fun onAccept(position: Int) {
        selectedPosition = position
        socialViewModel.acceptRejectFriendRequest(JsonObject().apply {
            addProperty("status", "accepted")
            addProperty("friendMappingId", friendRequests[position].id)
        })
    }

    override fun onDetailClick(position: Int) {
        findNavController().navigate(
            R.id.action_nav_social_to_friendDashboardFragment2,
            Bundle().apply {
                // A null userId is sent as an empty string.
                putString("friendId", users[position].userId ?: "")
            },
            null
        )
    }

    override fun onMenuClick(position: Int) {
        selectedPosition = position
        findNavController().navigate(
            R.id.action_nav_social_to_delete_frined, Bundle().apply {
                // The row is passed as text, so row 3 becomes "3".
                putString("position", position.toString())
            },
            null
        )
    }

    @JvmField
    var users = ArrayList<Result>()
    @JvmField
    var friendRequests = ArrayList<FriendRequestListResult>()
    val socialViewModel: SocialViewModel by lazy {
        getViewModel(SocialViewModel::class.java, this) as SocialViewModel
    }

    override fun getLayoutId() = R.layout.fragment_social
    lateinit var binding: BaseRecyclerBinding

    override fun setupViews() {
        binding = inflateBinding() as BaseRecyclerBinding
        // Opens the new friend request screen
        binding.rootLayout.setDebouncedClick {
            findNavController().navigate(
                R.id.action_nav_social_to_new_freind_request,
                null,
                null
            )
        }

        binding.listView.layoutManager = LinearLayoutManager(requireActivity())
        binding.listView.adapter = userAdapter
        // Requests the friend list after the adapter is attached, so the first result has a list
        // to fill.
        socialViewModel.getFriendList()

        binding.dateList.layoutManager = LinearLayoutManager(requireActivity())
        binding.dateList.adapter = requestAdapter

        socialViewModel.friendListData
            .observe(viewLifecycleOwner, SocialObserver(this, 0))
        socialViewModel.deleteFriendRequest
            .observe(viewLifecycleOwner, FriendActionObserver(this, 0))

        // Results set by another screen under "key" on this screen's back stack entry.
        val savedState = findNavController().currentBackStackEntry?.savedStateHandle
        // With no current back stack entry, the handle is null and those results are not observed.
        if (savedState != null) savedState.getLiveData<String>("key")
            .observe(viewLifecycleOwner, SocialObserver(this, 1))

        socialViewModel.acceptRejectRequestModel.observe(
            viewLifecycleOwner,
            FriendActionObserver(this, 1),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        const val defaultTab = 0
    }
}
