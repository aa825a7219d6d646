<%-- Page start: <jsp:include page="/WEB-INF/inc/header.jsp"/> first, footer.jsp last.
     Shows the request attributes title, mainNavigation and subNavigation (NavigationItemBean lists, the active one bold),
     the session's userId with links to changePass and logout, and a search box (criteria to cmssearch). --%>
<!DOCTYPE html>
<html>
<head>
<title>CMS - <c:out value="${title}"/></title>
<style>.active { font-weight: bold; } nav a { margin-left: 0.5em; }</style>
</head>
<body>
<div>
 <c:out value="${sessionScope.userId}"/> | <a href="changePass">Change password</a> | <a href="logout">Logout</a> |
 <form action="cmssearch" method="get" style="display: inline"><input name="criteria"> <button>Search</button></form>
</div>
<nav><c:forEach var="item" items="${mainNavigation}"><a href="${item.link}"${item.active ? ' class="active"' : ''}><c:out value="${item.caption}"/></a></c:forEach></nav>
<nav><c:forEach var="item" items="${subNavigation}"><a href="${item.link}"${item.active ? ' class="active"' : ''}><c:out value="${item.caption}"/></a></c:forEach></nav>
<h1><c:out value="${title}"/></h1>
