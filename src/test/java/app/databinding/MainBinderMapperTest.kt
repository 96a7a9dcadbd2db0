/*
 * Checks that MainBinderMapper turns an inflated layout root into that layout's binding class,
 * with its views wired to the right ids. It also checks how a root whose tag does not match is
 * refused. Runs under Robolectric, with the app theme set on the context before any layout is
 * inflated.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import app.layouts.BottomNavBindingImpl
import app.layouts.MainActivityBindingImpl
import app.layouts.MainContainerBindingImpl
import com.quanoria.vaishnavi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainBinderMapperTest {

    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }

    private val mapper = MainBinderMapper()

    /**
     * Inflates the layout with no parent and passes the mapper the same id, so the root's tag and
     * the id always agree here.
     */
    private fun bind(layout: Int) = mapper.getDataBinding(null, LayoutInflater.from(context).inflate(layout, null), layout)

    @Test
    fun buildsEachLayoutsBindingFromItsRootTag() {
        // The cast fails if the mapper builds a different class. The id checks show that field
        // names differ from layout ids, for example recyclerView is R.id.recyclerView2 and
        // titleView is R.id.textView.
        val main = bind(R.layout.activity_main) as MainActivityBindingImpl
        assertTrue(main.includedBottomNav is BottomNavBindingImpl)
        assertEquals(R.id.navigation, main.includedBottomNav.bottomNavigation.id)
        assertEquals(R.id.recyclerView2, main.recyclerView.id)
        assertEquals(R.id.textView, main.titleView.id)

        val row = bind(R.layout.main_container) as MainContainerBindingImpl
        assertEquals(R.id.title, row.titleView.id)
        assertEquals(R.id.description, row.descriptionView.id)
        assertEquals(R.id.thumbnail, row.thumbnailView.id)
        assertNotNull((bind(R.layout.bottom_nav) as BottomNavBindingImpl).bottomNavigation)
    }

    @Test
    fun refusesARootWithNoTagOrAWrongOne() {
        // A bare View carries no tag, so the mapper throws.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinding(null, View(context), R.layout.bottom_nav) }
        val row = LayoutInflater.from(context).inflate(R.layout.main_container, null)
        // A real main_container root passed under the bottom_nav id is a mismatch and throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinding(null, row, R.layout.bottom_nav) }
        // Layout id 0 matches no layout, so the mapper returns null rather than throwing.
        assertNull(mapper.getDataBinding(null, row, 0))
    }
}
