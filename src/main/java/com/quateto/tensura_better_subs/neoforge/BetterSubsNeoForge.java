/*
 * NeoForge builds this @Mod class on load; its constructor leaves all setup to BetterSubs.init.
 */
package com.quateto.tensura_better_subs.neoforge;

import com.quateto.tensura_better_subs.BetterSubs;

import net.neoforged.fml.common.Mod;

@Mod(BetterSubs.MOD_ID)
public final class BetterSubsNeoForge {
    public BetterSubsNeoForge() {
        BetterSubs.init();
    }
}
