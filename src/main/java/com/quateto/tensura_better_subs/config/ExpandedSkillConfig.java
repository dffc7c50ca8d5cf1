package com.quateto.tensura_better_subs.config;

// The thresholds ExpandedSkillStorage reads; a user changes them in the config file.
public class ExpandedSkillConfig {
    /**
     * Defaults. A config file that names only some fields keeps these values for the rest. Poison
     * needs both the eye count and the spider kill count.
     */
    public int spiderEyesEatenForPoison = 5, spiderKillsForPoison = 5, killsForStrength = 20, killsForSteelStrength = 50,
            slimeKillsForRegen = 10, centipedeKillsForParalysis = 5;
    public float damageTakenForStrengthenBody = 500;
    public double epForStrength = 5000, epForSteelStrength = 20000, epForStrengthenBody = 10000, epForWaterCurrentControl = 10000,
            epForHaki = 50000, epForInfiniteRegeneration = 100000;
}
