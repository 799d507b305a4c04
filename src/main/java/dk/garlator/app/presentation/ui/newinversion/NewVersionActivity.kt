/*
 * Shows a swipeable set of slides about what is new in this version, each built from one
 * NewStuffItem inside the NewInVersion passed in the launching intent. NewVersionActivity hands
 * that list to NewFeatureAdapter, which makes one NewFeatureFragment per item, and each fragment
 * fills its title, text, background and optional icon from its item. OptimusPrime moves and fades
 * the views inside every page as it scrolls. A single button closes the screen; it reads skip on
 * earlier pages and start on the last one.
 */
package dk.garlator.app.presentation.ui.newinversion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout

import dk.garlator.app.R
import dk.garlator.app.domain.models.NewInVersion
import dk.garlator.app.domain.models.NewStuffItem
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.presentation.base.BaseActivity
import dk.garlator.app.presentation.views.ImageViewTopCrop

import timber.log.Timber

class NewVersionActivity : BaseActivity() {

    private lateinit var vp: ViewPager
    private lateinit var tabs: TabLayout
    private lateinit var btn: Button

    /**
     * Builds one page per entry in items.news, in list order; getCount and getItem both index the
     * same list, so positions run from 0 to news.size - 1.
     */
    class NewFeatureAdapter(fm: FragmentManager, private val items: NewInVersion) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): NewFeatureFragment {
            // newInstance is an instance method, so a blank fragment is made only to call it; the
            // pager uses the fragment it returns, which holds the item in its arguments.
            return NewFeatureFragment().newInstance(items.news[position])
        }

        override fun getCount(): Int {
            return items.news.size
        }
    }

    override fun injectDependencies() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_newspager)
        val news = intent.getParcelableExtra<NewInVersion>("dk.garlator.news")

        val adapter = NewFeatureAdapter(supportFragmentManager, news)
        vp = findViewById(R.id.newsPagerVp)
        vp.adapter = adapter
        // Passing false keeps the normal drawing order of pages; OptimusPrime does all the
        // per-page motion.
        vp.setPageTransformer(false, NewFeatureFragment.OptimusPrime)
        // Keeps up to five pages on each side alive, so their fragments and loaded images are not
        // rebuilt while swiping through a short list.
        vp.offscreenPageLimit = 5

        tabs = findViewById(R.id.newsTabs)
        tabs.setupWithViewPager(vp)

        // The result is set before any user action, so the caller gets RESULT_OK whether the user
        // taps the button or leaves with back.
        setResult(RESULT_OK)

        vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(pos: Int) {
                // Only the last page shows the start label; with three items, position 2 shows
                // start and positions 0 and 1 show skip.
                if (pos == adapter.count - 1) {
                    btn.text = Translation.defaultSection.start
                } else {
                    btn.text = Translation.defaultSection.skip
                }
            }
        })

        btn = findViewById(R.id.newsBtn)
        // Both labels do the same thing: the activity finishes with the result set above.
        btn.setOnClickListener { finish() }
    }

    class NewFeatureFragment : Fragment() {
        /**
         * Kept in the arguments, so a fragment that the pager recreates after a configuration
         * change or process restore still has its item.
         */
        var item: NewStuffItem
            get() = requireArguments().getParcelable("item")!!
            set(value) { arguments = Bundle().apply { putParcelable("item", value) } }

        fun newInstance(i: NewStuffItem): NewFeatureFragment {
            val f = NewFeatureFragment()
            f.item = i
            return f
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val v = inflater.inflate(R.layout.fragment_newstuff_item, container, false)
            // The views are filled only while the fragment has a context; otherwise the bare
            // inflated layout is returned.
            context?.let { c ->

                Timber.d("Making slide Fragment: \n${item.background} \n${item.icon} \n${item.description}")

                val titleTV = v.findViewById<TextView>(R.id.newstuffTitleTv)
                titleTV.text = item.title

                val cont = v.findViewById<TextView>(R.id.newstuffContentTv)
                cont.text = item.description

                val bg = v.findViewById<ImageViewTopCrop>(R.id.newstuffIv)
                bg.imageMatrix

                // A null or blank background name leaves the layout's own image in place.
                if (!item.background.isNullOrBlank()) {
                    try {

                        // Drawables are looked up by name at runtime, so items carry resource
                        // names rather than ids; getIdentifier gives 0 when no drawable has that
                        // name. Glide also gets the same id as its error image, and anything
                        // thrown here falls back to fallback_blue.
                        val resourceId = c.resources.getIdentifier(item.background, "drawable", c.packageName)
                        Glide.with(this).load(resourceId).apply(RequestOptions().error(resourceId)).into(v.findViewById(R.id.newstuffIv) as ImageViewTopCrop)
                    } catch (e: Throwable) {
                        Timber.e("Failed to load background asset, using the default one... \n${e.message}")
                        v.findViewById<ImageViewTopCrop>(R.id.newstuffIv).setImageResource(R.drawable.fallback_blue)
                    }
                }

                // The icon is shown only after its resource is set; if setting it throws, the icon
                // is hidden, and a blank name leaves the layout's visibility as it is.
                if (!item.icon.isNullOrBlank()) {
                    try {
                        val resourceId = c.resources.getIdentifier(item.icon, "drawable", c.packageName)
                        v.findViewById<ImageView>(R.id.newstuffIcon).setImageResource(resourceId)
                        v.findViewById<ImageView>(R.id.newstuffIcon).visibility = View.VISIBLE
                    } catch (e: Throwable) {
                        Timber.e("Failed to load icon asset, hiding the crime... \n${e.message}")
                        v.findViewById<ImageView>(R.id.newstuffIcon).visibility = View.GONE
                    }
                }
            }
            return v
        }

        /**
         * p is the page's position relative to the selected one: 0 when centred, -1 one page to
         * the left, 1 one page to the right.
         */
        companion object OptimusPrime : ViewPager.PageTransformer {
            override fun transformPage(view: View, p: Float) {
                val bg = view.findViewById<ImageView>(dk.garlator.byvejret.R.id.newstuffIv)
                val icon = view.findViewById<ImageView>(dk.garlator.byvejret.R.id.newstuffIcon)
                val title = view.findViewById<TextView>(dk.garlator.byvejret.R.id.newstuffTitleTv)
                val content = view.findViewById<TextView>(dk.garlator.byvejret.R.id.newstuffContentTv)

                val w = view.width
                // The icon fades twice as fast as the page moves, with alpha 0.5 at p = 0.25 and 0
                // at p = ±0.5; the background fades on a curve, 0.75 at p = 0.5 and 0 at p = ±1.
                icon.alpha = 1f - kotlin.math.abs((2f * p))
                bg.alpha = 1f - p * p


                // With w = 1000 and p = 0.5 the page shifts -500, cancelling the pager's slide so
                // the background holds still, while the icon shifts +250, the title +400 and the
                // content +500, giving a parallax.
                view.translationX = -p * w //scroll page contents to the left
                icon.translationX = (p * w) * 0.5f //move icon half the speed (move right)
                title.translationX = (p * w) * 0.8f //move title slower (move right)
                content.translationX = (p * w) * 1.0f //content has the same speed as the page itself
            }
        }

    }
}
