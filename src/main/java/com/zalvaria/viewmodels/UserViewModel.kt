/*
 * Backs a user-profile screen: each profile field is a string LiveData that the screen edits and
 * that loadProfile fills from the cached profile for the stored mobile number. Name and sex edits
 * are written straight to the local DAO and re-validated. updateDataOnWatch sends the loaded
 * profile to the server, then parses the fields and sends them to the watch through YCBTClient.
 * When the watch accepts the user info, the steps and sleep goals are sent and a "Success" message
 * is posted. Click methods log analytics events with fixed names and screen labels.
 */
package com.zalvaria.viewmodels

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.dao.ProfileRepository
import app.display.TrackerHolder
import app.display.SingleLiveEvent
import app.display.feetInchesToCm
import app.events.OnceEvent
import app.network.api.ApiResult
import app.network.api.Callback
import persistence.PersistenceDataSource
import com.zalvaria.ZalvaRiaApplication
import com.zalvaria.data.api.model.UpdateProfileRequest
import com.zalvaria.data.api.model.UpdateProfileResponse
import com.zalvaria.model.UserProfile
import com.yucheng.ycbtsdk.YCBTClient
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserViewModel(
    private val repository: ProfileRepository,
    val defaultPersistence: PersistenceDataSource,
    application: Application,
    private val firebaseAnalyticsHelper: AnalyticsTracker
) : BaseViewModel(application) {

    /**
     * Posted only from onWatchInfoSet, after the watch returns code 0; each post wraps a new
     * OnceEvent.
     */
    private val statusMessage = MutableLiveData<OnceEvent<String>>()
    val message: LiveData<OnceEvent<String>> get() = statusMessage

    /**
     * Written only by setIsValid; valid is the read-only view for observers.
     */
    val isValid = MutableLiveData<OnceEvent<Boolean>>()
    val valid: LiveData<OnceEvent<Boolean>> get() = isValid

    /**
     * Each click method builds a fresh Bundle with a fixed screenName and logs it under a fixed
     * event name.
     */
    fun aboutUsClickEvent() {
        firebaseAnalyticsHelper.logEvent(
            "AccAboutUS",
            Bundle().apply {
                putString("screenName", "AccAboutUSScreen")
            }
        )
    }

    fun deviceSettingClickEvent() {
        firebaseAnalyticsHelper.logEvent(
            "AccDevicesetting",
            Bundle().apply {
                putString("screenName", "AccDevicesettingScreen")
                // Watch name and mobile number are read from the tracker's session when the click
                // is logged, not cached here.
                putString("WatchName", firebaseAnalyticsHelper.getSession().getWatchName())
                putString("MobileNumber", firebaseAnalyticsHelper.getSession().getMobileNumber())
            }
        )
    }

    /**
     * The selected value and action are logged as given, with no parsing.
     */
    fun deviceSleepTargetClickEvent(sleepValue: String, sleepAction: String) {
        firebaseAnalyticsHelper.logEvent(
            "AccSleepTarget",
            Bundle().apply {
                putString("screenName", "AccSleepTarget")
                putString("Selecthoursvalue", sleepValue)
                putString("SleepTargetAction", sleepAction)
            }
        )
    }

    fun deviceStepTargetClickEvent(stepValue: String, stepAction: String) {
        firebaseAnalyticsHelper.logEvent(
            "AccStepTarget",
            Bundle().apply {
                putString("screenName", "AccStepTarget")
                putString("SelectGoalValue", stepValue)
                putString("StepTargetAction", stepAction)
            }
        )
    }

    fun deviceUnitSettingClickEvent() {
        firebaseAnalyticsHelper.logEvent(
            "AccUnitSetting",
            Bundle().apply {
                putString("screenName", "AccUnitSettingScreen")
                putString("UserId", firebaseAnalyticsHelper.getSession().getUserId())
            }
        )
    }

    /**
     * Fields start as "" rather than null, which the !! in profileData and the parsing in
     * updateDataOnWatch rely on.
     */
    val name = MutableLiveData("")
    val sex = MutableLiveData("")
    val age = MutableLiveData("")
    val height = MutableLiveData("")
    val weight = MutableLiveData("")
    val targetSteps = MutableLiveData("")
    val targetSleep = MutableLiveData("")
    /**
     * Set only by loadProfile; updateProfileToServer builds its request from this object rather
     * than from the edited fields, and sends nothing while it is null.
     */
    var profile = MutableLiveData<UserProfile>()
    var heightUnit = MutableLiveData<String>()
    var weightUnit = MutableLiveData<String>()
    /**
     * Only sets the value, with no save or validation; LiveData.value must be set on the main
     * thread.
     */
    fun updateAge(text: String) {
        age.value = text
    }

    /**
     * The value is set first, so the insert and the validity check read the new name; updateSex
     * follows the same order.
     */
    fun updateName(data: String) {
        name.value = data
        updateProfile()
        setIsValid()
    }

    fun updateSex(text: String) {
        sex.value = text
        updateProfile()
        setIsValid()
    }

    fun updateHeight(data: String) {
        height.value = data
    }

    fun updateWeight(data: String) {
        weight.value = data
    }

    fun updateTargetSteps(data: String) {
        targetSteps.value = data
    }

    fun updateTargetSleep(data: String) {
        targetSleep.value = data
    }

    /**
     * profileData() runs inside the coroutine, so the row holds the field values at the moment the
     * IO task runs.
     */
    fun updateProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.dao.insert(profileData())
        }
    }

    fun getDataSource() = defaultPersistence

    /**
     * Each !! throws if a field has been set to null; the mobile number from persistence keys the
     * row to the current user.
     */
    private fun profileData(): UserProfile {
        return UserProfile(
            name = name.value!!,
            gender = sex.value!!,
            age = age.value!!,
            height = height.value!!,
            weight = weight.value!!,
            stepTarget = targetSteps.value!!,
            sleepTarget = targetSleep.value!!,
            mobile = defaultPersistence.getMobileNumber()
        )
    }

    /**
     * The collect keeps receiving emissions while viewModelScope is alive, and null emissions are
     * ignored. postValue is used because this runs on the IO dispatcher, so the fields update on
     * the main thread some time after this returns.
     */
    fun loadProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCachedProfile(defaultPersistence.getMobileNumber()).collect {
                it?.let { profile ->
                    this@UserViewModel.profile.postValue(profile)
                    this@UserViewModel.name.postValue(profile.name ?: "")
                    this@UserViewModel.age.postValue(profile.age ?: "")
                    this@UserViewModel.sex.postValue(profile.gender ?: "")
                    this@UserViewModel.height.postValue(profile.height ?: "")
                    this@UserViewModel.weight.postValue(profile.weight ?: "")
                    this@UserViewModel.targetSleep.postValue(profile.sleepTarget ?: "")
                    this@UserViewModel.targetSteps.postValue(profile.stepTarget ?: "")
                }
            }
        }
    }

    fun shareFeedbackClickEvent() {
        firebaseAnalyticsHelper.logEvent(
            "AccShareFeedback",
            Bundle().apply {
                putString("screenName", "AccShareFeedbackScreen")
            }
        )
    }

    /**
     * The server request is started before any parsing below, so it goes out even if the watch
     * step then throws.
     */
    fun updateDataOnWatch(serverUpdater: Boolean) {
        updateProfileToServer(serverUpdater)
        // The leading digits of the weight text are read, and pounds are sent as kilograms; text
        // without leading digits throws, and a null weight gives null here and fails at
        // the !! below.
        val height = height.value?.feetInchesToCm()
        // Example: "154 Lb" keeps the digits 154, and 154 × 0.45359237 ≈ 69.85 rounds to 70; "70
        // Kg" gives 70.
        val weight =
            weight.value?.replace("Kg", "")?.trim()?.takeWhile { it.isDigit() }?.toInt()
                ?.let { if (weight.value!!.contains("Lb")) Math.round(it * 0.45359237).toInt() else it }
        // Any value other than "Male" in any case, including an empty string, gives 1.
        val gender = if (!sex.value.toString().equals("Male", true)) 1 // Male = 0 Female = 1
        else 0
        // An empty or non-numeric age throws NumberFormatException.
        val age = age.value?.trim()?.toInt()

        // Height, weight and age must all be present; the converted height is rounded to a whole
        // number, and the watch's result code goes to onWatchInfoSet.
        height?.toDouble()!!.let {
            YCBTClient.settingUserInfo(
                Math.round(it).toInt(),
                weight!!, gender, age!!
            ) { i, _, hashMap ->
                onWatchInfoSet(this@UserViewModel, i, hashMap)
            }
        }
    }
    /**
     * Filled by the update path and the create path of updateProfileToServer, respectively.
     */
    private val updateProfileData = MutableLiveData<UpdateProfileResponse>()
    private val createProfileData = MutableLiveData<UpdateProfileResponse>()
    val updateProfileLiveData: LiveData<UpdateProfileResponse> get() = updateProfileData
    val createProfileLiveData: LiveData<UpdateProfileResponse> get() = createProfileData
    /**
     * Receives the error message carried by Loading results in both server callbacks.
     */
    private val errorProfileData = SingleLiveEvent<String>()
    val errorProfileLiveData: SingleLiveEvent<String> get() = errorProfileData

    /**
     * Blank strings become null fields. Sleep "8 hrs" becomes 8, and weight "70 Kg" keeps the
     * first space-separated token, 70. A token that is not an integer throws. serverUpdater picks
     * the update call when true and the create call when false.
     */
    private fun updateProfileToServer(serverUpdater: Boolean) {
        profile.value?.apply {
            val request = UpdateProfileRequest(
                age = this.age?.takeIf { it.isNotEmpty() }?.toInt(),
                gender = this.gender,
                height = this.height?.takeIf { it.isNotEmpty() }?.feetInchesToCm()?.toDouble(),
                name = this.name,
                sleepTarget = this.sleepTarget?.takeIf {
                    it.isNotEmpty()
                }?.replace("hrs", "")?.trim()?.toInt(),
                stepsTarget = this.stepTarget?.takeIf { it.isNotEmpty() }?.toInt(),
                weight = this.weight?.takeIf {
                    it.isNotEmpty()
                }?.split(" ")?.get(0)?.toInt()
            )
            if (serverUpdater) {
                // Initial shows the progress bar and every other result hides it; only Success
                // publishes the response data.
                repository.updateProfileToServer(request, object : Callback<ApiResult<UpdateProfileResponse>> {
                    override fun response(response: ApiResult<UpdateProfileResponse>) {
                        if (response is ApiResult.Loading) {
                            errorProfileData.postValue(response.error.message)
                            setCustomProgressBar(false)
                        } else if (response is ApiResult.Failure) {
                            setCustomProgressBar(false)
                        } else if (response is ApiResult.Initial) {
                            setCustomProgressBar(true)
                        } else if (response is ApiResult.Success) {
                            setCustomProgressBar(false)
                            updateProfileData.postValue(response.data)
                        }
                    }
                })
            } else {
                // Same mapping as the update callback, except that Success also records the
                // profile locally.
                repository.createProfileToServer(request, object : Callback<ApiResult<UpdateProfileResponse>> {
                    override fun response(response: ApiResult<UpdateProfileResponse>) {
                        if (response is ApiResult.Loading) {
                            errorProfileData.postValue(response.error.message)
                            setCustomProgressBar(false)
                        } else if (response is ApiResult.Failure) {
                            setCustomProgressBar(false)
                        } else if (response is ApiResult.Initial) {
                            setCustomProgressBar(true)
                        } else if (response is ApiResult.Success) {
                            setCustomProgressBar(false)
                            createProfileData.postValue(response.data)
                            ZalvaRiaApplication.instance!!
                            // On create success, the request and mobile number are handed to
                            // TrackerHolder before the pending flag is cleared.
                            TrackerHolder.getInstance(getApplication<ZalvaRiaApplication>().applicationContext)
                                .setUserProfile(
                                    request,
                                    defaultPersistence.getMobileNumber()
                                )
                            // Cleared only after a successful create, never on the update path.
                            defaultPersistence.clearPending()
                        }
                    }
                })
            }
        }
    }

    /**
     * toString() turns a null value into "null", which counts as filled; all seven fields must be
     * non-empty for true. postValue lets this be called from any thread.
     */
    fun setIsValid() {
        val name = name.value.toString()
        val age = age.value.toString()
        val gender = sex.value.toString()
        val height = height.value.toString()
        val weight = weight.value.toString()
        val targetSleep = targetSleep.value.toString()
        val targetSteps = targetSteps.value.toString()
        if (name.isNotEmpty() && age.isNotEmpty() && gender.isNotEmpty() && height.isNotEmpty()
            && weight.isNotEmpty() && targetSleep.isNotEmpty() && targetSteps.isNotEmpty()
        ){
            isValid.postValue(OnceEvent(true))
        } else {
            isValid.postValue(OnceEvent(false))
        }
    }

    /**
     * The static callbacks receive the view model as a parameter instead of capturing it.
     */
    companion object {
        @JvmStatic
        private fun onWatchInfoSet(
            userViewModel: UserViewModel,
            code: Int,
            @Suppress("UNUSED_PARAMETER") data: HashMap<*, *>
        ) {
            // Only code 0 continues. The steps goal and the sleep goal are each sent, and then
            // "Success" is posted; any other code posts nothing.
            if (code == 0) {
                userViewModel.userProfileEvent()
                userViewModel.updateStepsData()
                userViewModel.updateSleepData()
                userViewModel.statusMessage.postValue(OnceEvent("Success"))
            }
        }

        @JvmStatic
        private fun onSleepGoalSet(
            userViewModel: UserViewModel,
            code: Int,
            @Suppress("UNUSED_PARAMETER") data: HashMap<*, *>
        ) {
            // After the sleep goal succeeds, the steps goal is sent again.
            if (code == 0) {
                userViewModel.updateStepsData()
            }
        }

        /**
         * The result of setting the steps goal is ignored.
         */
        @JvmStatic
        private fun onStepsGoalSet(
            @Suppress("UNUSED_PARAMETER") code: Int,
            @Suppress("UNUSED_PARAMETER") data: HashMap<*, *>
        ) {
        }
    }

    /**
     * The sleep text has "hrs" removed and must leave a whole number: "8 hrs" gives 8, while "7.5
     * hrs" throws.
     */
    fun updateSleepData() {
        YCBTClient.settingGoal(
            3, 0,
            targetSleep.value.toString().replace("hrs", "").trim().toString().toInt(), 0
        ) { i, _, hashMap ->
            onSleepGoalSet(this@UserViewModel, i, hashMap)
        }
    }

    /**
     * targetSteps must hold plain integer text such as "8000"; a null value throws at !!.
     */
    fun updateStepsData() {
        YCBTClient.settingGoal(
            0, targetSteps.value!!.toInt(), 0, 0
        ) { i, _, hashMap ->
            onStepsGoalSet(i, hashMap)
        }
    }
    /**
     * Logged from onWatchInfoSet only, once the watch accepts the user info.
     */
    private fun userProfileEvent() {
        firebaseAnalyticsHelper.logLoginSuccess()
    }
}
