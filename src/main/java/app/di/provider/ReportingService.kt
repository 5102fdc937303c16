/*
 * Holds a Context given at construction and has no behavior of its own.
 */
package app.di.provider

import android.content.Context

class ReportingService(val context: Context)
