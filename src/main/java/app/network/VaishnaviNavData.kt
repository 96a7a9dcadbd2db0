/*
 * Holds the current screen number in LiveData, which observers read; callers pass one of the STATE
 * values, 1 to 6, to setstate.
 */
package app.network

import androidx.lifecycle.MutableLiveData

class VaishnaviNavData(val screen: MutableLiveData<Int> = MutableLiveData(), states: STATE = STATE) {
    companion object STATE {

        val STATE_ONE = 1
        val STATE_TWO = 2
        val STATE_THREE = 3
        val STATE_FOUR = 4
        val STATE_FIVE = 5
        val STATE_SIX = 6

        fun getStateOne() = STATE_ONE
        fun getStateTwo() = STATE_TWO
        fun getStateThree() = STATE_THREE
        fun getStateFour() = STATE_FOUR
        fun getStateFive() = STATE_FIVE
        fun getStateSix() = STATE_SIX

    }

    /**
     * Assigns through setValue, so this must be called on the main thread.
     */
    fun setstate(myscreen:Int){
        screen.value = myscreen
    }
}
