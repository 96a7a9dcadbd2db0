package com.quanoria.vaishnavi

import android.app.Application
import app.viewmodel.EventLogger

class VaishnaviApplication : Application() {

    /** The view model both screens share, so the player lists what the main screen listed. */
    val eventLogger by lazy { EventLogger(this) }
}
