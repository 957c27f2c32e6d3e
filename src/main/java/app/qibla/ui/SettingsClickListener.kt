/*
 * Handles clicks on the settings screen, with kind choosing the action: 0 to 3 start an activity
 * or show the rating dialog, 4 to 7 open a ListPickerFragment, and any other value opens the
 * privacy page in a browser. Each picker gets its labels as a JSON string, the index currently
 * stored on the fragment and a title, plus its own HighLatitudeListener that receives the chosen
 * index.
 */
package app.qibla.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import app.prayer2.PrayerCalculatorImpl
import callback.ActivityCallback
import com.google.gson.Gson
import com.dradaro.qibla.R
import com.dradaro.qibla.my_enum.CalculatorMethod
import com.dradaro.qibla.ui.activity.FeedbackActivity

class SettingsClickListener(
    private val owner: LocationSettingsFragment,
    private val kind: Int
) : View.OnClickListener {
    /**
     * The when is the expression body, so each branch runs only for its side effects and the
     * result is Unit.
     */
    override fun onClick(view: View): Unit = when (kind) {
        0 -> {

            val intentFeed = Intent(owner.requireContext(), FeedbackActivity::class.java)
            owner.startActivity(intentFeed)
        }

        1 -> {

            val myFragment = RatingFragment()
            myFragment.arguments = Bundle()
            myFragment.show(owner.parentFragmentManager, myFragment.TAG)
        }

        2 -> {

            // Any exception while building or starting the chooser is caught and dropped, so a
            // failure shows nothing.
            try {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, owner.getString(R.string.app_name))

                val text =
                    owner.getString(R.string.share) + "\n" + "https://play.google.com/store/apps/details?id=" + owner.requireActivity().packageName + "\n\n"

                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    text
                )
                owner.startActivity(Intent.createChooser(sendIntent, owner.getString(R.string.share_title)))
            } catch (e: Exception) {
            }
        }

        3 -> {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = "https://play.google.com/store/search?q=pub:ExamplePublisher".toUri()
                // setPackage limits the intent to the store app; when it is missing, startActivity
                // throws ActivityNotFoundException, which the empty catch swallows.
                intent.setPackage("com.android.vending")
                owner.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        4 -> {
            // Labels follow CalculatorMethod.entries order, so the returned index maps back
            // through CacheEntries.setRuleIndex to the same method.
            val listSelect = CalculatorMethod.entries.map { owner.getString(it.resIdString) }
            val positionAction = owner.savedAction
            val labelAction = owner.getString(R.string.calculate_method)
            // The fragment is the target, so only setRuleIndex of this CacheEntries can run
            // without a ClassCastException.
            val action = CacheEntries(owner)
            val myFragment = ListPickerFragment()
            myFragment.listener = action
            val bundle = Bundle()
            bundle.putInt("EXTRA POSITION SELECT", positionAction)
            bundle.putString("EXTRA TITLE", labelAction)
            bundle.putString("EXTRA LIST SELECT", Gson().toJson(listSelect))
            myFragment.arguments = bundle
            myFragment.show(owner.parentFragmentManager, myFragment.TAG)
        }

        5 -> {
            // Order shafi then hanafi matches SettingsValueHandler kind 1, which stores 0 for
            // SHAFI and 1 otherwise.
            val listSelect =
                listOf(
                    (owner.viewModel.calculator as PrayerCalculatorImpl).context.getString(R.string.shafi),
                    (owner.viewModel.calculator as PrayerCalculatorImpl).context.getString(R.string.hanafi)
                )
            val positionAction = owner.madhabIndex
            val labelAction = owner.getString(R.string.madhab)
            val action = ConsentRequestBuilder(owner)
            val myFragment = ListPickerFragment()
            myFragment.listener = action
            val bundle = Bundle()
            bundle.putInt("EXTRA POSITION SELECT", positionAction)
            bundle.putString("EXTRA TITLE", labelAction)
            bundle.putString("EXTRA LIST SELECT", Gson().toJson(listSelect))
            myFragment.arguments = bundle
            myFragment.show(owner.parentFragmentManager, myFragment.TAG)
        }

        6 -> {
            val listSelect = owner.viewModel.getHighLatitudeRules()
            // retryCount holds the high latitude index written by SettingsValueHandler kind 2,
            // used here as the selected position.
            val positionAction = owner.retryCount
            val labelAction = owner.getString(R.string.high_latitude_rule_hint)
            val action = ConsentRequest(owner)
            val myFragment = ListPickerFragment()
            myFragment.listener = action
            val bundle = Bundle()
            bundle.putInt("EXTRA POSITION SELECT", positionAction)
            bundle.putString("EXTRA TITLE", labelAction)
            bundle.putString("EXTRA LIST SELECT", Gson().toJson(listSelect))
            myFragment.arguments = bundle
            myFragment.show(owner.parentFragmentManager, myFragment.TAG)
        }

        7 -> {
            val listSelect =
                listOf(
                    (owner.viewModel.calculator as PrayerCalculatorImpl).context.getString(R.string.day),
                    (owner.viewModel.calculator as PrayerCalculatorImpl).context.getString(R.string.night)
                )
            // lastResult is 0 for day and 1 for night, as SettingsValueHandler kind 3 sets it,
            // matching this list order.
            val positionAction = owner.lastResult
            val labelAction = owner.getString(R.string.dayNight)
            val action = ActivityCallback(owner)
            val myFragment = ListPickerFragment()
            myFragment.listener = action
            val bundle = Bundle()
            bundle.putInt("EXTRA POSITION SELECT", positionAction)
            bundle.putString("EXTRA TITLE", labelAction)
            bundle.putString("EXTRA LIST SELECT", Gson().toJson(listSelect))
            myFragment.arguments = bundle
            myFragment.show(owner.parentFragmentManager, myFragment.TAG)
        }

        else -> {
            // Unlike kinds 2 and 3, this start is not wrapped in try, so with nothing to handle
            // the link onClick throws.
            val browserIntent =
                Intent(
                    Intent.ACTION_VIEW,
                    "https://examplepublisher.example/privacy_policy.html".toUri()
                )
            owner.startActivity(browserIntent)
        }
    }
}
