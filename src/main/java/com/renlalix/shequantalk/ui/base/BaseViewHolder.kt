/*
 * Keeps each item's ViewBinding beside its root view, so adapters can reach bound views directly.
 */
package com.renlalix.shequantalk.ui.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder(var v:ViewBinding,itemView: View) : RecyclerView.ViewHolder(itemView)
