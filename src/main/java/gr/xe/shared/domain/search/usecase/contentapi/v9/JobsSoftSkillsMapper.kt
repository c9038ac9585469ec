/*
 * Turns a list of skill code strings into `SoftSkill` enum values and yields null when no string
 * is recognised. Each input string is compared in turn against a fixed set of case-sensitive
 * literals. A match appends the matching constant, so output order follows input order and
 * duplicates are kept. Strings that match nothing are dropped silently. Almost every literal
 * equals the name of the constant it produces. The exception is "COOPERATIVITY", which yields
 * `COOPERATIVENESS`. The wildcard import of `SoftSkill.*` lets each branch name its constant
 * without a prefix.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.domain.search.model.SoftSkill
import gr.xe.shared.domain.search.model.SoftSkill.*

class JobsSoftSkillsMapper : MapperFrom<List<SoftSkill>?, List<String>> {

    // `fold` threads one mutable list through the whole input. The `when` has no `else` branch and
    // is used as a statement, so an unmatched string adds nothing, and the Boolean returned by
    // `add` is discarded. Example: `["HONESTY", "honesty", "COOPERATIVITY", "HONESTY"]` gives
    // `[HONESTY, COOPERATIVENESS, HONESTY]`, because lowercase input never matches. Supporting a
    // new skill code takes both a `SoftSkill` constant and a branch here; otherwise the code is
    // dropped without an error.
    override fun List<String>.mapFrom(): List<SoftSkill>? =
        this
            .fold(mutableListOf<SoftSkill>()) { acc, skill ->
                when (skill) {
                    "ACTIVE_LISTENING" -> acc.add(ACTIVE_LISTENING)
                    "AMBITION" -> acc.add(AMBITION)
                    "ANALYTICAL_THINKING" -> acc.add(ANALYTICAL_THINKING)
                    "APPETITE_FOR_LEARNING" -> acc.add(APPETITE_FOR_LEARNING)
                    "RELIABILITY" -> acc.add(RELIABILITY)
                    "CREATIVITY" -> acc.add(CREATIVITY)
                    "DESIRE_FOR_CAREER_DEVELOPMENT" -> acc.add(DESIRE_FOR_CAREER_DEVELOPMENT)
                    "DESIRE_TO_WORK" -> acc.add(DESIRE_TO_WORK)
                    "EAGERNESS_TO_TRAIN" -> acc.add(EAGERNESS_TO_TRAIN)
                    "FITNESS" -> acc.add(FITNESS)
                    "GROWTH_MINDSET" -> acc.add(GROWTH_MINDSET)
                    "HONESTY" -> acc.add(HONESTY)
                    "INITIATIVE" -> acc.add(INITIATIVE)
                    "INSIGHTFULNESS" -> acc.add(INSIGHTFULNESS)
                    "INTERPERSONAL_SKILLS" -> acc.add(INTERPERSONAL_SKILLS)
                    "IMAGINATION" -> acc.add(IMAGINATION)
                    "CONSISTENCY" -> acc.add(CONSISTENCY)
                    "COOPERATIVITY" -> acc.add(COOPERATIVENESS)
                    "TIME_MANAGEMENT" -> acc.add(TIME_MANAGEMENT)
                    "RESULTS_ORIENTED" -> acc.add(RESULTS_ORIENTED)
                    "TEAM_SPIRIT" -> acc.add(TEAM_SPIRIT)
                    "WILLINGNESS_TO_LEARN" -> acc.add(WILLINGNESS_TO_LEARN)
                    "WORK_ETHIC" -> acc.add(WORK_ETHIC)
                    "COMMITMENT" -> acc.add(COMMITMENT)
                    "COMPLIANCE_WITH_RULES" -> acc.add(COMPLIANCE_WITH_RULES)
                    "COMMUNICATION_SKILLS" -> acc.add(COMMUNICATION_SKILLS)
                    "CONFIDENCE" -> acc.add(CONFIDENCE)
                    "COURTESY" -> acc.add(COURTESY)
                    "CONFLICT_MANAGEMENT" -> acc.add(CONFLICT_MANAGEMENT)
                    "CONSOLIDATED_THINKING" -> acc.add(CONSOLIDATED_THINKING)
                    "CALMNESS_IN_STRESSFUL_SITUATIONS" -> acc.add(CALMNESS_IN_STRESSFUL_SITUATIONS)
                    "ATTENTION_TO_DETAIL" -> acc.add(ATTENTION_TO_DETAIL)
                    "CURIOSITY" -> acc.add(CURIOSITY)
                    "COOPERATION" -> acc.add(COOPERATION)
                    "ENTHUSIASM" -> acc.add(ENTHUSIASM)
                    "EMPATHY" -> acc.add(EMPATHY)
                    "FLEXIBILITY" -> acc.add(FLEXIBILITY)
                    "FOCUS_ON_ACHIEVING_TARGETS" -> acc.add(FOCUS_ON_ACHIEVING_TARGETS)
                    "FOCUS_ON_QUALITY" -> acc.add(FOCUS_ON_QUALITY)
                    "SPIRIT_OF_COOPERATION" -> acc.add(SPIRIT_OF_COOPERATION)
                    "INNOVATION" -> acc.add(INNOVATION)
                    "INTEGRITY" -> acc.add(INTEGRITY)
                    "INTEREST_IN_TECHNICAL_PROBLEMS" -> acc.add(INTEREST_IN_TECHNICAL_PROBLEMS)
                    "CUSTOMER_SERVICE_ORIENTED" -> acc.add(CUSTOMER_SERVICE_ORIENTED)
                    "LEADERSHIP" -> acc.add(LEADERSHIP)
                    "MANAGEMENT_SKILLS" -> acc.add(MANAGEMENT_SKILLS)
                    "MOTIVATION" -> acc.add(MOTIVATION)
                    "NON_VERBAL_COMMUNICATION" -> acc.add(NON_VERBAL_COMMUNICATION)
                    "NETWORKING" -> acc.add(NETWORKING)
                    "SETTING_GOALS" -> acc.add(SETTING_GOALS)
                    "ORGANIZATIONAL_SKILLS" -> acc.add(ORGANIZATIONAL_SKILLS)
                    "OPEN_MINDEDNESS" -> acc.add(OPEN_MINDEDNESS)
                    "OPTIMISM" -> acc.add(OPTIMISM)
                    "ORDERLINESS" -> acc.add(ORDERLINESS)
                    "PATIENCE" -> acc.add(PATIENCE)
                    "PLEASANT_PERSONALITY" -> acc.add(PLEASANT_PERSONALITY)
                    "POSITIVITY" -> acc.add(POSITIVITY)
                    "PROFESSIONALISM" -> acc.add(PROFESSIONALISM)
                    "WORK_COORDINATION_SKILLS" -> acc.add(WORK_COORDINATION_SKILLS)
                    "PROBLEM_SOLVING" -> acc.add(PROBLEM_SOLVING)
                    "PUBLIC_SPEAKING" -> acc.add(PUBLIC_SPEAKING)
                    "CUSTOMER_CENTRIC_APPROACH" -> acc.add(CUSTOMER_CENTRIC_APPROACH)
                    "RESEARCH" -> acc.add(RESEARCH)
                    "RESPECT" -> acc.add(RESPECT)
                    "RESPONSIBILITY" -> acc.add(RESPONSIBILITY)
                    "RESOURCEFULNESS" -> acc.add(RESOURCEFULNESS)
                    "RISK_MANAGEMENT" -> acc.add(RISK_MANAGEMENT)
                    "SCHEDULING" -> acc.add(SCHEDULING)
                    "SENSE_OF_ORDER" -> acc.add(SENSE_OF_ORDER)
                    "SELF_AWARENESS" -> acc.add(SELF_AWARENESS)
                    "SELF_ORGANIZATION" -> acc.add(SELF_ORGANIZATION)
                    "COMPOSITION" -> acc.add(COMPOSITION)
                    "COMPOSITE_THINKING" -> acc.add(COMPOSITE_THINKING)
                    "TEAMWORK" -> acc.add(TEAMWORK)
                    "TRUST" -> acc.add(TRUST)
                    "DRIVE" -> acc.add(DRIVE)
                    "DIPLOMACY" -> acc.add(DIPLOMACY)
                    "DECISIVENESS" -> acc.add(DECISIVENESS)
                    "DECISION_MAKING" -> acc.add(DECISION_MAKING)
                    "WORKING_UNDER_PRESSURE" -> acc.add(WORKING_UNDER_PRESSURE)
                    "ACCOUNTABILITY" -> acc.add(ACCOUNTABILITY)
                    "ABILITY_TO_RESPOND_TO_URGENT_ISSUES" -> acc.add(ABILITY_TO_RESPOND_TO_URGENT_ISSUES)
                    "ADAPTABILITY" -> acc.add(ADAPTABILITY)
                    "ABILITY_TO_ADAPT_TO_NEW_TECHNOLOGIES" -> acc.add(ABILITY_TO_ADAPT_TO_NEW_TECHNOLOGIES)
                    "ABILITY_TO_TEACH_ALL_AGE_GROUPS" -> acc.add(ABILITY_TO_TEACH_ALL_AGE_GROUPS)
                    "ABILITY_TO_TEACH_AT_ALL_LEVELS" -> acc.add(ABILITY_TO_TEACH_AT_ALL_LEVELS)
                    "ABILITY_TO_WORK_IN_A_TEAM" -> acc.add(ABILITY_TO_WORK_IN_A_TEAM)
                    "ABILITY_TO_CONVEY_KNOWLEDGE" -> acc.add(ABILITY_TO_CONVEY_KNOWLEDGE)
                    "COMPLIANCE_WITH_PUBLIC_HEALTH_GUIDELINES" -> acc.add(COMPLIANCE_WITH_PUBLIC_HEALTH_GUIDELINES)
                    "VERSATILITY" -> acc.add(VERSATILITY)
                    "MEDIATION" -> acc.add(MEDIATION)
                    "MENTORING" -> acc.add(MENTORING)
                    "MULTITASKING" -> acc.add(MULTITASKING)
                    "NEGOTIATION" -> acc.add(NEGOTIATION)
                    "CONFLICT_RESOLUTION" -> acc.add(CONFLICT_RESOLUTION)
                    "CRITICAL_THINKING" -> acc.add(CRITICAL_THINKING)
                    "EAGERNESS_TO_IMPROVE_EAGERNESS_TO_DEVELOP" -> acc.add(EAGERNESS_TO_IMPROVE_EAGERNESS_TO_DEVELOP)
                    "EAGERNESS_TO_LEARN_NEW_TECHNOLOGIES" -> acc.add(EAGERNESS_TO_LEARN_NEW_TECHNOLOGIES)
                    "GIVING_CONSTRUCTIVE_FEEDBACK" -> acc.add(GIVING_CONSTRUCTIVE_FEEDBACK)
                }
                // The lambda must return `acc`, since `fold` passes the returned value into the
                // next step as the accumulator. The call to `takeIf` then turns an empty result
                // into null. An empty input list and a list of only unknown codes therefore both
                // reach callers as null, never as an empty list.
                acc
            }
            .takeIf { it.isNotEmpty() }
}
