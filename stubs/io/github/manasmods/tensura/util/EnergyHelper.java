// Tensura stand-in.
package io.github.manasmods.tensura.util;

import static io.github.manasmods.tensura.registry.attribute.TensuraAttributes.*;

public interface EnergyHelper {
    static double getMaxEP(net.minecraft.world.entity.LivingEntity entity) { return entity.getAttribute(MAX_MAGICULE).getValue() + entity.getAttribute(MAX_AURA).getValue(); }
}
