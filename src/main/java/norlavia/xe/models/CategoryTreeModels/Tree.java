package norlavia.xe.models.CategoryTreeModels;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the navigation tree as root nodes plus the transaction groups, both parsed from the "data"
 * object.
 */
public class Tree {
    private final String TAG = getClass().getSimpleName();

    private TreeNode business;
    private TreeNode realestate;
    private TreeNode automoto;
    private TreeNode generic;

    private ArrayList<TreeNode> nodes;
    private ArrayList<TransactionGroup> transactionNodes;

    public Tree(JSONObject treeJson) {
        try {
            nodes = new ArrayList<TreeNode>();
            transactionNodes = new ArrayList<TransactionGroup>();

            // "navigationTree" is parsed before "transactionGroups"; any JSONException stops
            // parsing and leaves the lists partly filled, not null.
            JSONArray categoryTreeJsonArray = treeJson.getJSONObject("data").getJSONArray("navigationTree");
            parseCategoryTree(categoryTreeJsonArray);

            JSONArray transactionGroupJsonArray = treeJson.getJSONObject("data").getJSONArray("transactionGroups");
            parseTransactionGroups(transactionGroupJsonArray);

        } catch (JSONException e) {
            // getMessage can be null, and Log.d throws on a null message on Android.
            Log.d(TAG, e.getMessage());
        }
    }

    /**
     * Roots end up as Generic first, then REALESTATE, AUTOMOTO and BUSINESS in input order; every
     * other top entry becomes a child of Generic.
     */
    private void parseCategoryTree(JSONArray jsonCategoryTree) throws JSONException {
        /**
         *  Create the empty "generic" master node.
         */
        TreeNode myGeneric_node = new TreeNode("Generic", 0, "Γενικές", "null");
        // The generic node is built with the short constructor, so its children count starts at 0
        // and grows only via addChild.
        nodes.add(myGeneric_node);
        generic = myGeneric_node;


        /**
         * Parse categorytree from the top of the tree down
         */
        for (int i = 0; i < jsonCategoryTree.length(); i++) {
            JSONObject element_obj = (JSONObject) jsonCategoryTree.get(i);

            // get values
            String tag = element_obj.optString("tag");
            int order = element_obj.optInt("order", 0);
            String label = element_obj.optString("label", null);
            // A missing transGroup defaults to the string "0".
            String transGroup = element_obj.optString("transGroup", "0");
            JSONObject children = element_obj.optJSONObject("children");
            String currentPath = "";
            boolean isProperty = false;
            boolean isAutomoto = false;

            // Set the new property and automoto flags. If they are true then all the children of the node will have the
            // same property or automoto flag.
            if (tag.equals("REALESTATE")) {
                currentPath = "Property";
                isProperty = true;
            } else if (tag.equals("AUTOMOTO")) {
                currentPath = "Automoto";
                isAutomoto = true;
            } else if (tag.equals("BUSINESS")){
                currentPath = "Εργασία";
            } else {
                currentPath = "Γενικές κατηγορίες";
            }

            // Create the new node
            TreeNode element = new TreeNode(label, tag, tag, order, label, currentPath, transGroup, children, isProperty, isAutomoto);

            /**
             * Add the element as master node,
             * or add it as a child to generic node
             */
            if (tag.equals("REALESTATE")) {
                nodes.add(element);
                realestate = element;
            } else if (tag.equals("AUTOMOTO")) {
                nodes.add(element);
                automoto = element;
            } else if (tag.equals("BUSINESS")) {
                nodes.add(element);
                business = element;
            } else {
                myGeneric_node.addChild(element);
            }
        }

    }

    private void parseTransactionGroups(JSONArray jsonTransactionGroup) throws JSONException {
        for (int i = 0; i < jsonTransactionGroup.length(); i++) {
            JSONObject transactionObj = (JSONObject) jsonTransactionGroup.get(i);
            String transactionGroupId = transactionObj.optString("id");
            String transactionGroupTitle = transactionObj.optString("title");
            // May be null when "allowedChannels" is absent; TransactionGroup then throws.
            JSONArray allowedChannels_jsonArray = transactionObj.optJSONArray("allowedChannels");

            TransactionGroup transactionGroup = new TransactionGroup(transactionGroupId, transactionGroupTitle, allowedChannels_jsonArray);
            transactionNodes.add(transactionGroup);
        }
    }

    /* Traverse the tree by path
    * @param path: The new path will be used to find what node will be returned and to search next nodes
    * @param i: needs to start as 0
    * @param parent: needs to start as null
    * @param nodesToReturn: needs to start as empty array
    * Note: The nodes that will be returned,
    * they'll be all the children of the node that the algorithm has reached, without the parent */
    public void traverseTree(ArrayList<String> path, int i, TreeNode parent, ArrayList<TreeNode> nodesToReturn) {
        // Check if i is equal to the size of path, that means
        // we have found the deepest node in the tree. (last node has been reached)
        // So the method will fill the ArrayList and children of node will be returned.
        // Else get the parentTag
        if (i == path.size() && parent.getChildrenCount() != 0) {
            nodesToReturn.addAll(parent.children);
            return;
        }
        // Throws IndexOutOfBoundsException if i passes the path size, which happens when the
        // reached node has no children.
        String parentTag = path.get(i);
        i++;

        // If parent == null then the root nodes will be searched.
        // The root node can be Generic, Real Estate, Auto_Moto or Business.
        if (parent == null) {
            // If no root matches, nodesToReturn stays unchanged; callers see an empty result.
            for (TreeNode node : nodes) {
                // The first node with the searched tag that has children
                // is searched further.
                if (TextUtils.equals(node.tag, parentTag) && node.getChildrenCount() != 0) {
                    traverseTree(path, i, node, nodesToReturn);
                    return;
                }
            }
        } else if (parent.getChildrenCount() != 0){
            // now the tree will traverse down to the next level starting from the parent node.
            for (TreeNode node : parent.getChildren()){
                if (TextUtils.equals(node.tag, parentTag) && node.getChildrenCount() != 0) {
                    traverseTree(path, i, node, nodesToReturn);
                    return;
                }
            }
        }
    }

    public TreeNode getAutomoto() {
        return automoto;
    }

    public TreeNode getBusiness() {
        return business;
    }

    public TreeNode getGeneric() {
        return generic;
    }

    public TreeNode getRealestate() {
        return realestate;
    }

    public ArrayList <TransactionGroup> getTransactionNodes() {
        return transactionNodes;
    }

    public void setAutomoto(TreeNode automoto) {
        this.automoto = automoto;
    }

    public void setBusiness(TreeNode business) {
        this.business = business;
    }

    public void setGeneric(TreeNode generic) {
        this.generic = generic;
    }

    public void setRealestate(TreeNode realestate) {
        this.realestate = realestate;
    }
}
