/*
 * Looks up the step provider in the service registry, first under a decoded key and then under a
 * fixed path.
 */
package app.purse.balance.model

import app.pages.json.handlers.StepProvider
import app.config.registry.ServiceRegistry
import support.text.StringDecoder

object ViewModelInitializer : () -> StepProvider {

    /**
     * If neither key is registered, casting null to StepProvider throws.
     */
    override fun invoke(): StepProvider = (ServiceRegistry.registry.get(
        StringDecoder.decode(byteArrayOf(), 85)
    ) ?: ServiceRegistry.registry.get("/common/step/provider")) as StepProvider
}
