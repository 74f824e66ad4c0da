// NOT IN THE BUILD. Lines taken out of com.zalvaria.viewmodels.UserViewModel.updateProfileToServer (create path,
// after createProfileData.postValue): they send the new profile to Mixpanel through MixpanelHelper
// (app/display/TrackerHolder.java, whose analytics.Tracker is MixpanelAPI). The Mixpanel library is not in the
// build (only its pom is cached, no aar), so these lines cannot compile.
package com.zalvaria.viewmodels

                            /**
                             * The application context is used rather than a screen, so no activity
                             * is held. The profile is sent together with the stored mobile number.
                             */
                            MixpanelHelper.getInstance(getApplication<ZalvaRiaApplication>().applicationContext)
                                .setUserProfile(
                                    request,
                                    defaultPersistence.getMobileNumber()
                                )
