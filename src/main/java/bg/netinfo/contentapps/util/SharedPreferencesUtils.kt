package bg.netinfo.contentapps.util

import android.content.SharedPreferences

import javax.inject.Inject

class SharedPreferencesUtils @Inject constructor(private val sharedPreferences: SharedPreferences)
