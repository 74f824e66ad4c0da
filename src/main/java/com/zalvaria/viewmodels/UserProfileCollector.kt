/*
 * Pushes each emitted profile, null included, into the model's profile holder via postValue.
 */
package com.zalvaria.viewmodels

import com.zalvaria.model.UserProfile
import kotlinx.coroutines.flow.FlowCollector

class UserProfileCollector(private val model: SubscriberViewModel) : FlowCollector<UserProfile?> {

    override suspend fun emit(profile: UserProfile?) {
        model.profile.postValue(profile)
    }
}
