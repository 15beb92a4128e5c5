/*
 * Converts the action image to line art, then stores the result on the fragment and shows it.
 */
package com.norribex.and_ar_draw.ui.fragment

import com.norribex.and_ar_draw.databinding.FragmentDrawOnPaperBinding
import com.norribex.and_ar_draw.utils.gone

fun applyLineArt(fragment: DrawOnPaperFragment, binding: FragmentDrawOnPaperBinding,) {

            binding.imgAction.lineArt { bitmap ->
                fragment.activity?.runOnUiThread {
                    fragment.genBitmap = bitmap
                    binding.imgAction.setImageBitmap(bitmap)
                    binding.ctlLoading.gone()
                }
            }
        }
