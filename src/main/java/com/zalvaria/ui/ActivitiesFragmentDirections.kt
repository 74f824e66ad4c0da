package com.zalvaria.ui

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.dashboard.ActivitiesToSportsArgs
import com.pristyn.exact.R
import com.zalvaria.model.SportTypeModel

/**
 * Navigation actions of the activities screen: start a sport, or open a past session on the map.
 */
object ActivitiesFragmentDirections {

    fun actionNavActivitiesToSports(sportTypeModel: SportTypeModel): NavDirections =
        ActivitiesToSportsArgs(sportTypeModel)

    /**
     * The time stamp travels as a String under the key "timeStamp"; the map destination must read
     * that same key and type.
     */
    fun actionNavActivitiesToMap(timeStamp: String): NavDirections = object : NavDirections {
        override fun getActionId(): Int = R.id.action_nav_activities_to_map

        override fun getArguments() = bundleOf("timeStamp" to timeStamp)
    }
}
