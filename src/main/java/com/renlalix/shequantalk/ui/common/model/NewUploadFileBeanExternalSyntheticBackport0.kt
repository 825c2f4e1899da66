package com.renlalix.shequantalk.ui.common.model
