// Tensura stand-in.
package io.github.manasmods.tensura.storage;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;

public interface TensuraStorages {
    Map<LivingEntity, Existence> EXISTENCES = new WeakHashMap<>();
    static Existence getExistenceFrom(LivingEntity entity) { return EXISTENCES.computeIfAbsent(entity, e -> new Existence()); }
    class Existence {
        public double magicule;
        public double getMagicule() { return magicule; }
    }
}
