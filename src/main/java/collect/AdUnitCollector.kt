package collect

/** Kind 11: collects the unit id of each network whose label passes the filter; always goes on (true). */
class AdUnitCollector(val kind: Int, val filter: Collection<String>, val ids: ArrayList<String>) : (String, String) -> Any {
    override fun invoke(unitId: String, label: String): Any {
        if (unitId.isNotEmpty() && label in filter) ids.add(unitId)
        return true
    }
}
