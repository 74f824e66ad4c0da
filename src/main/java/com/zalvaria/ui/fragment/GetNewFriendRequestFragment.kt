/*
 * Lists incoming friend requests and lets the user accept or decline each one. setupViews connects
 * a RecyclerView to an adapter that is built from the friendRequests list, requests the data and
 * registers three observers. Accept and decline clicks from the adapter store the tapped row in
 * selectedPosition and send a JSON body holding the chosen status and that row's _id as
 * friendMappingId.
 */
package com.zalvaria.ui.fragment

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.FriendRequestAdapter
import app.dashboard.BaseFragment
import app.databinding.HeaderListBinding
import app.listeners.CallbackDispatcher2
import app.observers.GetNewFriendRequestObserver
import com.zalvaria.data.api.model.FriendRequestResult
import com.zalvaria.viewmodels.NewFriendRequestViewModel
import com.google.gson.JsonObject
import com.pristyn.exact.R

class GetNewFriendRequestFragment : BaseFragment(), FriendRequestAdapter.FriendRequestClickListener {
    lateinit var friendRequestBinding: HeaderListBinding
    private val viewModel by lazy { getViewModel(NewFriendRequestViewModel::class.java, this) }
    @JvmField
    var friendRequests = arrayListOf<FriendRequestResult>()
    val adapter by lazy { FriendRequestAdapter(requireActivity(), friendRequests, this) }
    /**
     * Stays -1 until a row is accepted or declined, then holds the last tapped position.
     */
    var selectedPosition = -1

    override fun getLayoutId() = R.layout.new_friend_request_fragment

    override fun onAccept(position: Int) {
        selectedPosition = position
        // The position must be a valid index into friendRequests, or the lookup below throws
        // IndexOutOfBoundsException.
        viewModel.acceptRejectFriendRequest(
            JsonObject().apply {
                addProperty("status", "accepted")
                addProperty("friendMappingId", friendRequests[position]._id)
            })
    }

    /**
     * Same request as onAccept, differing only in the "declined" status.
     */
    override fun onDecline(position: Int) {
        selectedPosition = position
        viewModel.acceptRejectFriendRequest(
            JsonObject().apply {
                addProperty("status", "declined")
                addProperty("friendMappingId", friendRequests[position]._id)
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setupViews() {
        friendRequestBinding = inflateBinding() as HeaderListBinding
        friendRequestBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // First access of the lazy adapter here builds it, which needs requireActivity to return
        // an attached activity.
        friendRequestBinding.recyclerView.adapter = adapter
        viewModel.getNewFriendRequest()
        viewModel.getNewFriendRequestModel().observe(viewLifecycleOwner, GetNewFriendRequestObserver(this, 0))
        viewModel.getAcceptRejectRequestModel().observe(viewLifecycleOwner, CallbackDispatcher2(this, 21))
        viewModel.customProgressBar.observe(viewLifecycleOwner, GetNewFriendRequestObserver(this, 1))
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
