/*
 * Checks the generated DataBinderMapperImpl, both through DataBindingUtil inflation and through
 * its own lookups. Layouts inflate in a ContextThemeWrapper with AppTheme so that theme attributes
 * in them resolve.
 */
package com.solveto.wukongskitsarefree

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val mapper = DataBinderMapperImpl()

    @Test
    fun eachLayoutInflatesToItsBindingImpl() {
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        // 27 is the number of layouts the mapper owns; adding or removing a data-binding layout
        // changes it.
        assertEquals(27, layouts.size)
        for ((tag, id) in layouts) {
            val name = context.resources.getResourceEntryName(id)
            // Each key is the root tag the layout carries: layout/, then the resource name, then
            // _0.
            assertEquals("layout/${name}_0", tag)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), id, null, false)
            // For example, item_vip gives ItemVipBindingImpl.
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(expected, binding.javaClass.simpleName)
        }
    }

    @Test
    fun badRootsThrowAndUnknownLayoutsGiveNull() {
        // An untagged root throws, and the next assert requires exactly RuntimeException, not a
        // subclass.
        val untagged = assertThrows(RuntimeException::class.java) {
            mapper.getDataBinder(null, View(context), R.layout.item_vip)
        }
        assertEquals(RuntimeException::class.java, untagged.javaClass)
        // The tag of another layout on a root passed with item_vip's id throws
        // IllegalArgumentException, while an id the mapper does not own gives null.
        val wrong = View(context).apply { tag = "layout/item_drama_0" }
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, wrong, R.layout.item_vip) }
        assertNull(mapper.getDataBinder(null, wrong, android.R.layout.simple_list_item_1))
    }

    @Test
    fun lookupsAnswerFromTheirTables() {
        assertEquals(R.layout.item_vip, mapper.getLayoutId("layout/item_vip_0"))
        // A null tag and a tag without the _0 suffix both give 0, the value for no layout.
        assertEquals(0, mapper.getLayoutId(null))
        assertEquals(0, mapper.getLayoutId("layout/item_vip"))
        // BR id 23 is named vm and 24 has no name.
        assertEquals("vm", mapper.convertBrIdToString(23))
        assertNull(mapper.convertBrIdToString(24))
    }
}
