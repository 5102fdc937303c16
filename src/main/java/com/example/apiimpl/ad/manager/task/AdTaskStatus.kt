/*
 * Lets callers pass an AdStatus to an AdTask by delegating to onStatusChanged2.
 */
package com.example.apiimpl.ad.manager.task

import app.ad.loader.task.AdTask
import com.vellafen.api.biz.ad.entity.ad.AdStatus

fun AdTask.onStatusChanged(status: AdStatus) = onStatusChanged2(status)
