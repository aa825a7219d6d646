<%-- List table: <jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="customguarddefs"/>
     <jsp:param name="columns" value="id,name,clazz"/><jsp:param name="prefix" value="ascustomdataCustomGuardDef"/></jsp:include>
     list: the request attribute with the list item beans; columns: their properties, shown as they are (decorated HTML)
     and sorted by name (pSortName, pSortOrder); prefix: the start of the mappings prefixShow, prefixNew, prefixEdit, prefixDelete;
     ops (optional): further operations of the list mapped as prefix<op>, e.g. Export.csv,Export.xml, linked beside New;
     readonly (optional, true): a list without New, Edit and Delete (the federated lists).
     Reads currentSortCode, nameFilterAZ and currentFilterParameter0 (pFilter0); ends with paging.jsp. --%>
<c:set var="prefix" value="${param.prefix}"/>
<c:set var="edit" value="${param.readonly != 'true'}"/>
<p><c:if test="${edit}"><a href="${prefix}New">New</a></c:if><c:if test="${not empty param.ops}"><c:forEach var="op" items="${fn:split(param.ops, ',')}" varStatus="s">${s.first and not edit ? '' : ' | '}<a href="${prefix}${op}">${op}</a></c:forEach></c:if></p>
<c:if test="${not empty nameFilterAZ}">
<nav><a href="${prefix}Show?pFilter0=">All</a>
<c:forEach var="letter" items="${nameFilterAZ}"> <a href="${prefix}Show?pFilter0=${letter}"${letter == currentFilterParameter0 ? ' class="active"' : ''}>${letter}</a></c:forEach></nav>
</c:if>
<form method="post" action="${prefix}Delete">
<table border="1">
<tr><th></th>
<c:forEach var="col" items="${fn:split(param.columns, ',')}">
<th><a href="${prefix}Show?pSortName=${col}&amp;pSortOrder=${currentSortCode == (col += '_ASC') ? 'DESC' : 'ASC'}">${col}</a></th>
</c:forEach>
<th></th></tr>
<c:forEach var="item" items="${requestScope[param.list]}">
<tr><td><c:if test="${edit}"><input type="checkbox" name="pId" value="${item.plainId}"></c:if></td>
<c:forEach var="col" items="${fn:split(param.columns, ',')}"><td>${item[col]}</td></c:forEach>
<td><c:if test="${edit}"><a href="${prefix}Edit?pId=${item.plainId}">Edit</a></c:if></td></tr>
</c:forEach>
</table>
<c:if test="${edit}"><button onclick="return confirm('Delete the marked documents?')">Delete marked</button></c:if>
</form>
<jsp:include page="/WEB-INF/inc/paging.jsp"/>
