/*
 * Gives short top-level names to classes nested in ActiveWarningOuterClass, NewsOuterClass,
 * MunicipalityForecastOuterClass and Subscription, so other code can use them without the
 * outer-class prefix.
 */
package dk.garlator.app.util

typealias warning_warning_details = dk.garlator.app.data.model.ActiveWarningOuterClass.warning_warning_details

typealias warning_progress = dk.garlator.app.data.model.ActiveWarningOuterClass.warning_progress

typealias warning_progress_unit = dk.garlator.app.data.model.ActiveWarningOuterClass.warning_progress_unit

typealias warning_progress_color = dk.garlator.app.data.model.ActiveWarningOuterClass.warning_progress_color

typealias subscriptions_news_news_image = dk.garlator.app.data.model.NewsOuterClass.subscriptions_news_news_image

typealias subscriptions_news_region = dk.garlator.app.data.model.NewsOuterClass.subscriptions_news_region

typealias rawdata_municipality_outline = dk.garlator.app.data.model.MunicipalityForecastOuterClass.rawdata_municipality_outline

/**
 * The alias spells "subcriptions" this way and points at v2_setting.
 */
typealias subcriptions_setting = dk.garlator.app.data.model.Subscription.v2_setting
