/*
 * Shows a job position's soft skills as one labelled line of localized text. The composable turns
 * each SoftSkill into a string resource id through the stringResId extension. It then resolves
 * those ids with the current Android Context, joins the results with commas and hands the text to
 * JobPositionInfoItem. Within this file, stringResId is the only place a SoftSkill gets display
 * text, so each constant added to SoftSkill needs a matching entry and string resource.
 */
package gr.xe.android.jobsprofs.jobs.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import gr.xe.android.jobsprofs.R
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.text.capitalized
import gr.xe.shared.domain.search.model.SoftSkill

/**
 * Renders one info row. The list order sets the order of names in the text, and nothing here sorts
 * or removes duplicates, so a skill given twice appears twice. An empty list is not filtered out
 * here, so the row is still emitted.
 */
@Composable
internal fun JobPositionInfoSoftSkills(softSkills: List<SoftSkill>) {
    // Read once during composition because stringResource is composable and cannot be called
    // inside the plain joinToString lambda below, so getString on this Context resolves each id
    // there instead.
    val context = LocalContext.current

    // Example: softSkills = [TEAMWORK, EMPATHY] calls getString for soft_skill_teamwork and then
    // soft_skill_empathy, and joins them as "<teamwork text>, <empathy text>". capitalized is
    // applied once to that whole joined string, not to each name. The locator tag is itself a
    // string resource, resolved with stringResource.
    JobPositionInfoItem(
        modifier = Modifier.locatorTag(stringResource(id = R.string.job_position_info_soft_skills_test_tag)),
        labelRes = R.string.job_position_info_soft_skills,
        value = softSkills.joinToString(", ") { context.getString(it.stringResId) }.capitalized()
    )
}

/**
 * Maps each SoftSkill to the id of its display string resource. With no visibility modifier it is
 * public, while the composable above is internal. The when has no else branch and is used as an
 * expression, so it must be exhaustive: adding a constant to SoftSkill without a branch here stops
 * compilation instead of failing at run time.
 */
val SoftSkill.stringResId: Int
    get() {
        // Each branch matches a single constant, so the order of the branches does not change the
        // result, and the returned Int is a generated R.string id.
        return when (this) {
            // A new entry needs both a SoftSkill constant and a string resource present in
            // R.string, and a resource name missing from R fails compilation rather than at
            // lookup.
            SoftSkill.ABILITY_TO_ADAPT_TO_NEW_TECHNOLOGIES -> R.string.soft_skill_ability_to_adapt_to_new_technologies
            SoftSkill.ABILITY_TO_CONVEY_KNOWLEDGE -> R.string.soft_skill_ability_to_convey_knowledge
            SoftSkill.ABILITY_TO_RESPOND_TO_URGENT_ISSUES -> R.string.soft_skill_ability_to_respond_to_urgent_issues
            SoftSkill.ABILITY_TO_TEACH_ALL_AGE_GROUPS -> R.string.soft_skill_ability_to_teach_all_age_groups
            SoftSkill.ABILITY_TO_TEACH_AT_ALL_LEVELS -> R.string.soft_skill_ability_to_teach_at_all_levels
            SoftSkill.ABILITY_TO_WORK_IN_A_TEAM -> R.string.soft_skill_ability_to_work_in_a_team
            SoftSkill.ACCOUNTABILITY -> R.string.soft_skill_accountability
            SoftSkill.ACTIVE_LISTENING -> R.string.soft_skill_active_listening
            SoftSkill.ADAPTABILITY -> R.string.soft_skill_adaptability
            SoftSkill.AMBITION -> R.string.soft_skill_ambition
            SoftSkill.ANALYTICAL_THINKING -> R.string.soft_skill_analytical_thinking
            SoftSkill.APPETITE_FOR_LEARNING -> R.string.soft_skill_appetite_for_learning
            SoftSkill.ATTENTION_TO_DETAIL -> R.string.soft_skill_attention_to_detail
            SoftSkill.CALMNESS_IN_STRESSFUL_SITUATIONS -> R.string.soft_skill_calmness_in_stressful_situations
            SoftSkill.COMMITMENT -> R.string.soft_skill_commitment
            SoftSkill.COMMUNICATION_SKILLS -> R.string.soft_skill_communication_skills
            SoftSkill.COMPLIANCE_WITH_PUBLIC_HEALTH_GUIDELINES -> R.string.soft_skill_compliance_with_public_health_guidelines
            SoftSkill.COMPLIANCE_WITH_RULES -> R.string.soft_skill_compliance_with_rules
            SoftSkill.COMPOSITE_THINKING -> R.string.soft_skill_composite_thinking
            SoftSkill.COMPOSITION -> R.string.soft_skill_composition
            SoftSkill.CONFIDENCE -> R.string.soft_skill_confidence
            SoftSkill.CONFLICT_MANAGEMENT -> R.string.soft_skill_conflict_management
            SoftSkill.CONFLICT_RESOLUTION -> R.string.soft_skill_conflict_resolution
            SoftSkill.CONSISTENCY -> R.string.soft_skill_consistency
            SoftSkill.CONSOLIDATED_THINKING -> R.string.soft_skill_consolidated_thinking
            // COOPERATION, COOPERATIVENESS and SPIRIT_OF_COOPERATION each keep their own resource,
            // so their shown texts can differ even though the names are close.
            SoftSkill.COOPERATION -> R.string.soft_skill_cooperation
            SoftSkill.COOPERATIVENESS -> R.string.soft_skill_cooperativeness
            SoftSkill.COURTESY -> R.string.soft_skill_courtesy
            SoftSkill.CREATIVITY -> R.string.soft_skill_creativity
            SoftSkill.CRITICAL_THINKING -> R.string.soft_skill_critical_thinking
            SoftSkill.CURIOSITY -> R.string.soft_skill_curiosity
            SoftSkill.CUSTOMER_CENTRIC_APPROACH -> R.string.soft_skill_customer_centric_approach
            SoftSkill.CUSTOMER_SERVICE_ORIENTED -> R.string.soft_skill_customer_service_oriented
            SoftSkill.DECISION_MAKING -> R.string.soft_skill_decision_making
            SoftSkill.DECISIVENESS -> R.string.soft_skill_decisiveness
            SoftSkill.DESIRE_FOR_CAREER_DEVELOPMENT -> R.string.soft_skill_desire_for_career_development
            SoftSkill.DESIRE_TO_WORK -> R.string.soft_skill_desire_to_work
            SoftSkill.DIPLOMACY -> R.string.soft_skill_diplomacy
            SoftSkill.DRIVE -> R.string.soft_skill_drive
            // A compound constant still maps to exactly one resource, and the R.string names here
            // must match the declared resource names character for character.
            SoftSkill.EAGERNESS_TO_IMPROVE_EAGERNESS_TO_DEVELOP -> R.string.soft_skill_eagereness_to_improve_eagereness_to_develop
            SoftSkill.EAGERNESS_TO_LEARN_NEW_TECHNOLOGIES -> R.string.soft_skill_eagereness_to_learn_new_technologies
            SoftSkill.EAGERNESS_TO_TRAIN -> R.string.soft_skill_eagereness_to_train
            SoftSkill.EMPATHY -> R.string.soft_skill_empathy
            SoftSkill.ENTHUSIASM -> R.string.soft_skill_enthusiasm
            SoftSkill.FITNESS -> R.string.soft_skill_fitness
            SoftSkill.FLEXIBILITY -> R.string.soft_skill_flexibility
            SoftSkill.FOCUS_ON_ACHIEVING_TARGETS -> R.string.soft_skill_focus_on_achieving_targets
            SoftSkill.FOCUS_ON_QUALITY -> R.string.soft_skill_focus_on_quality
            SoftSkill.GIVING_CONSTRUCTIVE_FEEDBACK -> R.string.soft_skill_giving_constructive_feedback
            SoftSkill.GROWTH_MINDSET -> R.string.soft_skill_growth_mindset
            SoftSkill.HONESTY -> R.string.soft_skill_honesty
            SoftSkill.IMAGINATION -> R.string.soft_skill_imagination
            SoftSkill.INITIATIVE -> R.string.soft_skill_initiative
            SoftSkill.INNOVATION -> R.string.soft_skill_innovation
            SoftSkill.INSIGHTFULNESS -> R.string.soft_skill_insightfulness
            SoftSkill.INTEGRITY -> R.string.soft_skill_integrity
            SoftSkill.INTEREST_IN_TECHNICAL_PROBLEMS -> R.string.soft_skill_interest_in_technical_problems
            SoftSkill.INTERPERSONAL_SKILLS -> R.string.soft_skill_interpersonal_skills
            SoftSkill.LEADERSHIP -> R.string.soft_skill_leadership
            SoftSkill.MANAGEMENT_SKILLS -> R.string.soft_skill_management_skills
            SoftSkill.MEDIATION -> R.string.soft_skill_mediation
            SoftSkill.MENTORING -> R.string.soft_skill_mentoring
            SoftSkill.MOTIVATION -> R.string.soft_skill_motivation
            SoftSkill.MULTITASKING -> R.string.soft_skill_multitasking
            SoftSkill.NEGOTIATION -> R.string.soft_skill_negotiation
            SoftSkill.NETWORKING -> R.string.soft_skill_networking
            SoftSkill.NON_VERBAL_COMMUNICATION -> R.string.soft_skill_non_verbal_communication
            SoftSkill.OPEN_MINDEDNESS -> R.string.soft_skill_open_mindedness
            SoftSkill.OPTIMISM -> R.string.soft_skill_optimism
            SoftSkill.ORDERLINESS -> R.string.soft_skill_orderliness
            SoftSkill.ORGANIZATIONAL_SKILLS -> R.string.soft_skill_organizational_skills
            SoftSkill.PATIENCE -> R.string.soft_skill_patience
            SoftSkill.PLEASANT_PERSONALITY -> R.string.soft_skill_pleasant_personality
            SoftSkill.POSITIVITY -> R.string.soft_skill_positivity
            SoftSkill.PROBLEM_SOLVING -> R.string.soft_skill_problem_solving
            SoftSkill.PROFESSIONALISM -> R.string.soft_skill_professionalism
            SoftSkill.PUBLIC_SPEAKING -> R.string.soft_skill_public_speaking
            SoftSkill.RELIABILITY -> R.string.soft_skill_reliability
            SoftSkill.RESEARCH -> R.string.soft_skill_research
            SoftSkill.RESOURCEFULNESS -> R.string.soft_skill_resourcefulness
            SoftSkill.RESPECT -> R.string.soft_skill_respect
            SoftSkill.RESPONSIBILITY -> R.string.soft_skill_responsibility
            SoftSkill.RESULTS_ORIENTED -> R.string.soft_skill_results_oriented
            SoftSkill.RISK_MANAGEMENT -> R.string.soft_skill_risk_management
            SoftSkill.SCHEDULING -> R.string.soft_skill_scheduling
            SoftSkill.SELF_AWARENESS -> R.string.soft_skill_self_awareness
            SoftSkill.SELF_ORGANIZATION -> R.string.soft_skill_self_organization
            SoftSkill.SENSE_OF_ORDER -> R.string.soft_skill_sense_of_order
            SoftSkill.SETTING_GOALS -> R.string.soft_skill_setting_goals
            SoftSkill.SPIRIT_OF_COOPERATION -> R.string.soft_skill_spirit_of_cooperation
            // TEAMWORK and TEAM_SPIRIT are distinct constants with distinct resources, as are
            // CONFLICT_MANAGEMENT and CONFLICT_RESOLUTION above.
            SoftSkill.TEAMWORK -> R.string.soft_skill_teamwork
            SoftSkill.TEAM_SPIRIT -> R.string.soft_skill_team_spirit
            SoftSkill.TIME_MANAGEMENT -> R.string.soft_skill_time_management
            SoftSkill.TRUST -> R.string.soft_skill_trust
            SoftSkill.VERSATILITY -> R.string.soft_skill_versatility
            SoftSkill.WILLINGNESS_TO_LEARN -> R.string.soft_skill_willingness_to_learn
            SoftSkill.WORKING_UNDER_PRESSURE -> R.string.soft_skill_working_under_pressure
            SoftSkill.WORK_COORDINATION_SKILLS -> R.string.soft_skill_work_coordination_skills
            // Last branch: with it every SoftSkill constant is covered, which is what lets the
            // when compile without an else.
            SoftSkill.WORK_ETHIC -> R.string.soft_skill_work_ethic
        }
    }
