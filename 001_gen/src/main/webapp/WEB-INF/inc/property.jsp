<%-- List-property page: <jsp:include page="/WEB-INF/inc/property.jsp"><jsp:param name="prefix" value="ascustomactionActionMappingDefLocalizationBundles"/>
     <jsp:param name="field" value="localizationBundles"/><jsp:param name="values" value="localizationbundlesValuesCollection"/>
     <jsp:param name="owner" value="ascustomactionActionMappingDef"/></jsp:include>
     prefix: the document's mapping prefix plus the property, start of prefixShow, prefixAdd, prefixQuickAdd, prefixMove, prefixDelete;
     field: the property of the element form (prefixElementForm) and of each element bean that holds the value; values (optional):
     the request attribute with the LabelValueBean choices for the add form (without it, a text input); owner (optional): the
     document's mapping prefix, for a link back to ownerEdit; columns (optional): the element bean properties shown, by default
     field,description with values, field alone without. Reads ownerId and elements. Move links pass ownerId, pPosition,
     dir (top, up, down, bottom), delete links ownerId, pPosition; the add form posts ownerId, position and field; the quick
     add (only if the action set prefixQuickAddForm) posts ownerId and quickAddIds (ids and ranges, e.g. 3,5-7; hint (optional):
     the quick add's hint instead of that). --%>
<c:set var="prefix" value="${param.prefix}"/>
<c:set var="columns" value="${not empty param.columns ? param.columns : empty param.values ? param.field : param.field += ',description'}"/>
<c:if test="${not empty param.owner}"><p><a href="${param.owner}Edit?pId=${ownerId}">Back to the document</a></p></c:if>
<table border="1">
<tr><th>#</th><c:forEach var="col" items="${fn:split(columns, ',')}"><th>${col}</th></c:forEach><th></th></tr>
<c:forEach var="element" items="${elements}">
<c:set var="at" value="${prefix}Move?ownerId=${ownerId}&amp;pPosition=${element.position}&amp;dir="/>
<tr><td>${element.position}</td>
<c:forEach var="col" items="${fn:split(columns, ',')}"><td><c:out value="${element[col]}"/></td></c:forEach>
<td><a href="${at}top">top</a> | <a href="${at}up">up</a> | <a href="${at}down">down</a> | <a href="${at}bottom">bottom</a> | <a href="${prefix}Delete?ownerId=${ownerId}&amp;pPosition=${element.position}" onclick="return confirm('Remove this element?')">delete</a></td></tr>
</c:forEach>
</table>
<c:set var="elementForm" value="${requestScope[prefix += 'ElementForm']}"/>
<form method="post" action="${prefix}Add">
<input type="hidden" name="ownerId" value="${fn:escapeXml(ownerId)}"><input type="hidden" name="position" value="${elementForm.position}">
<c:choose>
<c:when test="${not empty param.values}"><select name="${param.field}"><c:forEach var="option" items="${requestScope[param.values]}">
<option value="${fn:escapeXml(option.value)}">${fn:escapeXml(option.label)}</option></c:forEach></select></c:when>
<c:otherwise><input name="${param.field}" size="60"></c:otherwise>
</c:choose>
<button>Add</button>
</form>
<c:if test="${not empty requestScope[prefix += 'QuickAddForm']}">
<form method="post" action="${prefix}QuickAdd">
<input type="hidden" name="ownerId" value="${fn:escapeXml(ownerId)}"><input name="quickAddIds" size="30"> <button>Quick add</button> (${empty param.hint ? 'ids, e.g. 3,5-7' : param.hint})
</form>
</c:if>
