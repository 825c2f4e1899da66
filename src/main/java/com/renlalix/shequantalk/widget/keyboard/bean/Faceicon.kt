package com.renlalix.shequantalk.widget.keyboard.bean

import java.io.Serializable

/** A sticker of the face panel: an image file in one of the face folders, and its name. */
class Faceicon(val name: String, val path: String) : Serializable
